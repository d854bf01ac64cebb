/*
 * Provides a base for the employee job-search tests. It holds a home point and writes company and
 * community jobs at chosen distances north of it, each with GeoFirestore location fields. It also
 * gives helpers to read RecyclerView rows and dialogs, catch started activities, and drive a map
 * fragment with synthetic touches. Tests first seed jobs with offer() or communityJob(), then set
 * the device location with locate(), and only then start screens. located() waits for the writes,
 * so each seeded job is stored before the next step runs.
 */
package com.selvelin.bubajobsandroid

import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.GeoPoint
import com.selvelin.bubajobsandroid.models.Address
import com.selvelin.bubajobsandroid.models.Community
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.Presentation
import com.selvelin.bubajobsandroid.models.User
import org.imperiumlabs.geofirestore.GeoFirestore
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The employee's job search: the device's location and job offers as the server holds them. */
@Config(qualifiers = "w360dp-h1000dp")
abstract class JobsAppTest : AppTest() {
    /**
     * Requires a signed-in user: the !! throws if no one is signed in.
     */
    protected val uid: String get() = FirebaseAuth.getInstance().currentUser!!.uid

    protected val home = GeoPoint(-31.74, -60.52)

    /** The device's last known location is [home]; [granted]: the app may read it. */
    protected fun locate(granted: Boolean = true) = deviceAt(home.latitude, home.longitude, granted)

    /**
     * One degree of latitude is taken as 111.2 km, so north(6.0) adds about 0.054 degrees and
     * gives roughly -31.686.
     */
    protected fun north(km: Double) = GeoPoint(home.latitude + km / 111.2, home.longitude)

    /**
     * Every company's address sits at [home]. offer() moves the copy it stores to the offer's own
     * point.
     */
    protected fun company(cid: String, name: String) = Company(cid = cid, company = name, phone = "3434000000",
        email = "rrhh@$cid.example", siteUrl = "https://$cid.example", employees = "10-50", pics = arrayListOf("company/$cid/logo.jpg"),
        address = Address(street = "Urquiza 100", geolocation = home, location = "Paraná", province = "Entre Ríos"))

    /** A company's job offer [km] north, at its address, with the GeoFirestore fields. */
    protected fun offer(id: String, position: String, company: Company, km: Double, type: String = "Fulltime",
                        skills: List<String> = emptyList()): Job {
        // The job and its company's address copy share this point, so distance-based search and
        // the shown address agree.
        val at = north(km)
        val job = Job(jobId = id, position = position, employmentType = type, description = "Tareas de $position",
            skills = ArrayList(skills.map { KeyValue(it, true) }), l = at,
            company = company.copy(address = company.address!!.copy(geolocation = at)))
        return located(job)
    }

    /** A community member's job [km] north. */
    protected fun communityJob(id: String, description: String, km: Double): Job {
        val at = north(km)
        // kindOfJob "community" marks the job as a community job, and it carries a Community
        // poster in place of a Company.
        return located(Job(jobId = id, kindOfJob = "community", l = at, community = Community(uid = "helper",
            firstName = "Juan", picUrl = "jobs/helper/-$id.jpg", description = description,
            address = Address(street = "Corrientes 300", geolocation = at, location = "Paraná", province = "Entre Ríos"))))
    }

    /**
     * Stores the job document, then adds the GeoFirestore location for its id, which is what
     * perimeter queries search on. idle() lets both writes finish before the test continues.
     */
    private fun located(job: Job): Job {
        put("jobs", job.jobId, job)
        GeoFirestore(db.collection("jobs")).setLocation(job.jobId, job.l!!, null)
        idle()
        return job
    }

    /**
     * Gives the user a phone, a non-blank street and a first picture. The interest tests rely on
     * this for the gate to treat the employee as activated.
     */
    protected fun activated(user: User) {
        user.presentation = Presentation(phone = "3434111111", address = Address(street = "Belgrano 50"),
            pics = arrayListOf("profiles/me/presentation-0.jpg", "", ""))
    }

    /**
     * Advances the main looper's clock, so delayed posts within [seconds] run; plain idling would
     * not run them.
     */
    protected fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Reads only the children the list has attached, so rows beyond the laid-out area are not
     * included.
     */
    protected fun rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** The row showing [text]'s view [id]. */
    protected fun <T : View> RecyclerView.row(text: String, id: Int): T =
        (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }.findViewById(id)

    protected fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    protected fun dialogTexts() = texts(dialog().window!!.decorView)

    protected fun tap(id: Int) = click(dialog().findViewById(id))

    /**
     * Robolectric removes the returned intent from its queue, so two calls in a row see different
     * activities.
     */
    protected fun started() = shadowOf(app).nextStartedActivity

    /** The map of the map fragment shown under [tag]. */
    protected fun map(activity: FragmentActivity, tag: String): Pair<SupportMapFragment, GoogleMap> {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)!!
            .childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        var map: GoogleMap? = null
        fragment.getMapAsync { map = it }
        idle()
        return fragment to map!!
    }

    /** Taps the map view just above [at], where the marker's pin is. */
    protected fun tapMap(fragment: SupportMapFragment, map: GoogleMap, at: GeoPoint) {
        // Converts the coordinate to screen pixels, then touches 10 px higher so the tap hits the
        // pin drawn above the point.
        val point = map.projection.toScreenLocation(LatLng(at.latitude, at.longitude))
        touch(fragment, MotionEvent.ACTION_DOWN, point.x.toFloat(), point.y - 10f)
        touch(fragment, MotionEvent.ACTION_UP, point.x.toFloat(), point.y - 10f)
        idle()
    }

    /** Drags the map view down by [pixels] in small steps, which pans the map north. */
    protected fun dragMap(fragment: SupportMapFragment, pixels: Int) {
        // With pixels = 200 this moves through y = 50, 100, 150 and 200 before lifting. Under 50
        // there are no move events, only down and up.
        touch(fragment, MotionEvent.ACTION_DOWN, 100f, 0f)
        for (y in 50..pixels step 50) touch(fragment, MotionEvent.ACTION_MOVE, 100f, y.toFloat())
        touch(fragment, MotionEvent.ACTION_UP, 100f, pixels.toFloat())
        idle()
    }

    /**
     * Every event uses down time and event time 0 and goes straight to the fragment's root view.
     */
    private fun touch(fragment: SupportMapFragment, action: Int, x: Float, y: Float) =
        fragment.requireView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
}
