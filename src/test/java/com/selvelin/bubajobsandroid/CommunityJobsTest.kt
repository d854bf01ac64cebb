/*
 * Drives the community user's screens for publishing a job with a photo, browsing nearby community
 * jobs and opening one. Two Robolectric Geocoder shadows stand in for address lookups; the class
 * runs with the one that always answers. A @Before step puts the device at a fixed point, grants
 * camera and storage permissions and registers an activity that answers the image-capture intent.
 * The photo is then supplied by writing a JPEG to the Uri the app passes in that intent and
 * returning RESULT_OK. Results are read back from the jobs collection and from the laid-out job
 * list.
 */
package com.selvelin.bubajobsandroid

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import com.selvelin.bubajobsandroid.models.Community
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.community.CommunityJobOfferDetailActivity
import com.selvelin.bubajobsandroid.ui.activities.community.MainCommunityActivity
import com.selvelin.bubajobsandroid.ui.activities.community.NewCommunityJobActivity
import org.imperiumlabs.geofirestore.GeoFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale

/** The device's geocoder: every point is on San Martin 1200, Parana. */
@Implements(Geocoder::class)
class ShadowTownGeocoder {
    /**
     * Returns one address whatever maxResults is, with the queried coordinates copied in, so the
     * app's street and locality always come out as San Martin 1200, Parana, Entre Rios.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).apply {
            setAddressLine(0, "San Martin 1200"); locality = "Parana"; adminArea = "Entre Rios"
            this.latitude = latitude; this.longitude = longitude
        })
}

/** The device's geocoder with no network: every lookup fails, as the platform's does offline. */
@Implements(Geocoder::class)
class ShadowOfflineGeocoder {
    /**
     * Every call throws IOException, so code using this shadow must handle a failed lookup.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        throw IOException("no network")
}

@Config(shadows = [ShadowTownGeocoder::class])
class CommunityJobsTest : AppTest() {
    /**
     * The device's point; the published job's geolocation and the map link's coordinates are
     * expected to equal it.
     */
    private val here = GeoPoint(-31.7413, -60.5115)

    @Before
    fun device() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        deviceAt(here.latitude, here.longitude)
        // A camera activity must exist for MediaStore.ACTION_IMAGE_CAPTURE with the default
        // category, or the capture intent would resolve to nothing.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /**
     * Encodes a blank 800×600 bitmap as JPEG at quality 90, giving non-empty bytes for the camera
     * to write.
     */
    private fun jpeg() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /**
     * The listener fires only when the main looper runs, so idle comes before the result is
     * returned; if the query fails, the list stays empty.
     */
    private fun jobs(): List<DocumentSnapshot> {
        var result = listOf<DocumentSnapshot>()
        db.collection("jobs").get().addOnSuccessListener { result = it.documents }
        idle()
        return result
    }

    /** The camera app writes its picture to the Uri it was given. */
    private fun photoFromCamera(screen: Activity) {
        // Chooses the camera option in the photo-source dialog, which starts the capture intent
        // for result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.clCameraDialogOptions))
        val capture = shadowOf(screen).nextStartedActivityForResult
        // The bytes must be written to the EXTRA_OUTPUT Uri before the result is delivered, since
        // the app reads the picture from that Uri once it gets RESULT_OK.
        app.contentResolver.openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(jpeg()) }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
    }

    /**
     * Publishes one job with a camera photo, then checks that the form screen closed.
     */
    private fun publish(main: Activity, description: String) {
        click(main.findViewById(R.id.menuItemCamera))
        val screen = follow(NewCommunityJobActivity::class.java)
        photoFromCamera(screen)
        screen.findViewById<EditText>(R.id.etNotice).setText(description)
        click(screen.findViewById(R.id.btnPublish))
        assertTrue(screen.isFinishing)
    }

    private fun rows(main: Activity): List<List<String>> {
        val list = main.findViewById<RecyclerView>(R.id.rvJobs)
        // Laying the list out at 1080×1920 makes the RecyclerView create row views; only rows that
        // fit on screen are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    @Test
    fun publishCommunityJob() {
        val main = startAsCommunity()
        click(main.findViewById(R.id.menuItemCamera))
        val screen = follow(NewCommunityJobActivity::class.java)
        // Dismisses the photo dialog so the checks start with no photo.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancelDialogOptions))
        val publish = screen.findViewById<View>(R.id.btnPublish)
        click(publish)
        // Validation runs in order: the photo first, then an empty description, then the
        // 120-character limit, which 121 characters exceed.
        assertEquals("Por favor agregue una foto de una oferta laboral", toast())

        click(screen.findViewById(R.id.ivPhoto1))
        photoFromCamera(screen)
        click(publish)
        assertEquals("Debe ingresar una descripción sobre el trabajo a colaborar", toast())
        val notice = screen.findViewById<EditText>(R.id.etNotice)
        notice.setText("x".repeat(121))
        click(publish)
        assertEquals("Máximo 120 caracteres", toast())
        // The address shown comes from the geocoder shadow.
        assertTrue(texts(screen.window.decorView).contains("San Martin 1200"))

        notice.setText("Se busca ayudante de cocina, turno noche")
        click(publish)
        assertEquals("Empleo publicado", toast())
        assertTrue(screen.isFinishing)
        val doc = jobs().single()
        val job = doc.toObject(Job::class.java)!!
        // jobId is expected to equal the Firestore document id.
        assertEquals(listOf("community", doc.id), listOf(job.kindOfJob, job.jobId))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        with(job.community!!) {
            assertEquals(listOf(uid, "Juan", "Perez", "Se busca ayudante de cocina, turno noche", "San Martin 1200", "Parana Entre Rios"),
                listOf(this.uid, firstName, lastName, description, address?.street, address?.locationProvince()))
            assertEquals(here, address?.geolocation)
            assertTrue(picUrl!!.startsWith("jobs/$uid/-"))
            // The uploaded picture is expected as a non-empty file under firebase-storage in the
            // app's files directory.
            assertTrue(File(app.filesDir, "firebase-storage/$picUrl").length() > 0)
        }
    }

    @Test
    fun browseCommunityJobsNearby() {
        publish(startAsCommunity(), "Necesitan mozo en el club")
        // A second user signs in after the first has published, so the job is someone else's.
        val main = startAs(2, MainCommunityActivity::class.java, "rosa@mail.example", "Rosa Diaz") { uid ->
            User(uid = uid, firstName = "Rosa", lastName = "Diaz", email = "rosa@mail.example")
        }
        assertEquals(listOf(listOf("Necesitan mozo en el club", "Parana Entre Rios")), rows(main))
        click(main.findViewById<RecyclerView>(R.id.rvJobs).getChildAt(0).findViewById(R.id.clJobOfferContainer))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.clShow))
        val detail = follow(CommunityJobOfferDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Necesitan mozo en el club", "San Martin 1200")))
        click(detail.findViewById(R.id.tvLocation))
        // Tapping the location opens a geo URI with the job's coordinates and the URL-encoded
        // description as the label.
        assertEquals("geo:0,0?q=-31.7413,-60.5115(Necesitan%20mozo%20en%20el%20club)", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun communityListKeepsNearbyCommunityJobsNearestFirst() {
        // Stores a community job with its geo index at the given latitude on the device's
        // longitude.
        fun community(id: String, description: String, lat: Double) {
            put("jobs", id, Job(jobId = id, kindOfJob = "community", community = Community(uid = "other", description = description)))
            GeoFirestore(db.collection("jobs")).setLocation(id, GeoPoint(lat, here.longitude)) {}
            idle()
        }
        // Latitude offsets of 0.009 and 0.018 degrees are about 1 and 2 km.
        community("far", "Lejos", here.latitude + 0.1)        // about 11 km
        community("km2", "A dos km", here.latitude + 0.018)
        community("km1", "A un km", here.latitude - 0.009)
        community("blank", "", here.latitude)
        put("jobs", "offer", Job(jobId = "offer", position = "Cajero", company = Company(cid = "c1", company = "Acme")))
        GeoFirestore(db.collection("jobs")).setLocation("offer", here) {}
        idle()
        val main = startAsCommunity()
        // Only the two nearby jobs appear, nearest first. The 11 km job, the job with a blank
        // description and the company offer are all expected to be left out.
        assertEquals(listOf("A un km", "A dos km"), rows(main).map { it.first() })
    }
}
