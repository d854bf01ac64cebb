/*
 * Walks an employee through the presentation flow fragment by fragment: name, gender, phone, SMS
 * code, address, photo, audio, video and notice. At each step it checks the validation toasts,
 * what is saved on the user document and in storage, and which step shows next. Private extension
 * helpers fill one step each, and toAddress() chains them so later tests start past the verified
 * phone. Camera, gallery, Places and the player are driven as real activities, and their results
 * are fed back through the shadows' activity-result calls.
 */
package com.selvelin.bubajobsandroid

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.storage.FirebaseStorage
import com.selvelin.bubajobsandroid.ui.activities.ExoPlayerActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.EducationEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.JobEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.PresentationEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.ReferencesEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.SkillsEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.CameraBubaActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.AddressPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.AudioPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.GenderPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.NamePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.NoticePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhoneCheckPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhonePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhotoPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.VideoPresentationFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import javax.imageio.ImageIO

class PresentationJobsTest : ProfileJobsBase() {

    private fun presentation(): PresentationEmployeeActivity {
        // Opens the profile menu for a fresh employee, taps Presentation and returns the started
        // presentation screen.
        click(profileMenu(startAsEmployee()).findViewById(R.id.btnPresentation))
        return follow(PresentationEmployeeActivity::class.java)
    }

    private fun PresentationEmployeeActivity.name(occupation: String) {
        // The occupation is typed, then added as a chip, before continuing. Continuing without a
        // chip is what the empty-fields test expects to fail.
        type(step(NamePresentationFragment.TAG, R.id.etAutoComplete), occupation)
        click(step(NamePresentationFragment.TAG, R.id.ivAddChip))
        click(step(NamePresentationFragment.TAG, R.id.btnContinueNamePresentation))
    }

    private fun PresentationEmployeeActivity.gender() {
        val tag = GenderPresentationFragment.TAG
        // Index 1 and index 2 are saved as "Femenino" and "Casado/a", as the gender test checks.
        step<Spinner>(tag, R.id.spGender).setSelection(1)
        step<Spinner>(tag, R.id.spMaritalStatus).setSelection(2)
        click(step(tag, R.id.clBirthdate))
        pickDate(1990, Calendar.MARCH, 5)
        click(step(tag, R.id.btnContinueGenderPresentation))
    }

    private fun PresentationEmployeeActivity.phone(number: String) {
        type(step(PhonePresentationFragment.TAG, R.id.etPhone), number)
        click(step(PhonePresentationFragment.TAG, R.id.btnContinuePhone))
    }

    /** The last code the phone check sent, as the SMS shows it. */
    private fun smsCode(): String =
        Regex("code (\\d{4}) sent").find(ShadowLog.getLogsForTag("PhoneCheck").last().msg)!!.groupValues[1]

    private fun PresentationEmployeeActivity.code(code: String) {
        val pin = step<ViewGroup>(PhoneCheckPresentationFragment.TAG, R.id.pinview)
        // All boxes are cleared first, so a code typed after a wrong one does not keep old digits
        // in unused boxes.
        for (i in 0 until pin.childCount) (pin.getChildAt(i) as EditText).setText("")
        // Puts one digit in each box, in order. idle() then lets the check run once the boxes are
        // filled.
        code.forEachIndexed { i, digit -> (pin.getChildAt(i) as EditText).setText(digit.toString()) }
        idle()
    }

    /** Picks the address in the Places screen and hands the place back to the address step. */
    private fun PresentationEmployeeActivity.pickPlace() {
        click(step(AddressPresentationFragment.TAG, R.id.btnStreetName))
        val request = shadowOf(this).nextStartedActivityForResult
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, request.intent).setup().get()
        // The geocoder answers with a single Rosario address, which becomes the only search result
        // picked below.
        shadowOf(places.geocoder).setFromLocation(listOf(Address(Locale("es", "AR")).apply {
            setAddressLine(0, "Bv. Oroño 1250, Rosario, Santa Fe"); thoroughfare = "Bv. Oroño"; subThoroughfare = "1250"
            locality = "Rosario"; adminArea = "Santa Fe"; countryCode = "AR"; latitude = -32.95; longitude = -60.65
        }))
        type(places.window.decorView.findViewWithTag("query"), "Oroño 1250")
        click(places.window.decorView.findViewWithTag("search"))
        click(places.window.decorView.findViewWithTag<ViewGroup>("results").getChildAt(0))
        // Hands the Places screen's result intent back to the presentation screen, as the system
        // would when that screen finishes.
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(places).resultIntent)
        idle()
    }

    /** A new employee's steps up to the address step, phone verified. */
    private fun toAddress(): PresentationEmployeeActivity = presentation().apply {
        name("Chofer"); gender(); phone("3415551234"); code(smsCode())
    }

    /**
     * This is where the test storage keeps an uploaded object, so uploads can be compared byte for
     * byte.
     */
    private fun stored(path: String) = File(app.filesDir, "firebase-storage/$path")

    /** Picks a gallery JPEG for the photo step's second slot and returns its bytes. */
    private fun PresentationEmployeeActivity.pickSecondPhoto(): ByteArray {
        // Both permissions are granted up front so the photo slot goes straight to its
        // camera-or-gallery dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(step(PhotoPresentationFragment.TAG, R.id.ivPhoto2))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.clGalleryDialogOptions))
        val picked = Uri.parse("content://gallery.example/images/7")
        // Builds a real 4x4 JPEG so image decoding in the app succeeds, and returns its bytes for
        // later comparison.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // The content URI serves these bytes, and the picker result below points the app at that
        // URI.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(jpeg) }
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle()
        return jpeg
    }

    @Test
    fun profileGateOpensTheMenuAndItsFiveSections() {
        val screen = profileMenu(startAsEmployee())
        // Before the presentation is complete, its menu button text is white. The last test checks
        // that it changes to colorPrimary.
        assertEquals(ContextCompat.getColor(app, R.color.white), screen.findViewById<TextView>(R.id.btnPresentation).currentTextColor)
        val sections = mapOf(
            R.id.btnPresentation to PresentationEmployeeActivity::class.java, R.id.btnJob to JobEmployeeActivity::class.java,
            R.id.btnSkills to SkillsEmployeeActivity::class.java, R.id.btnEducation to EducationEmployeeActivity::class.java,
            R.id.btnReferences to ReferencesEmployeeActivity::class.java)
        // Each of the five buttons must start its own section, checked one after another from the
        // same menu screen.
        for ((button, section) in sections) {
            click(screen.findViewById(button))
            assertEquals(section.name, started(screen)?.component?.className)
        }
    }

    @Test
    fun nameAndOccupationAreSavedAndTheGenderStepFollows() {
        val screen = presentation()
        val tag = NamePresentationFragment.TAG
        // The full name is already filled in from the account when the step opens.
        assertEquals("Ana Ruiz", screen.step<TextView>(tag, R.id.etFullName).text.toString())
        // Continuing with no occupation chip is rejected with the empty-fields toast.
        click(screen.step(tag, R.id.btnContinueNamePresentation))
        assertEquals(string(R.string.complete_fields), toast())
        screen.name("Cocinero/a")
        val saved = user().presentation!!
        assertEquals("Ana Ruiz", saved.fullName)
        // A single occupation is saved as a key with value true.
        assertEquals("Cocinero/a", saved.occupations!!.single().key)
        assertEquals(true, saved.occupations!!.single().value)
        assertTrue(screen.shows(GenderPresentationFragment.TAG))
    }

    @Test
    fun genderMaritalStatusAndBirthdateAreSaved() {
        val screen = presentation()
        screen.name("Chofer")
        val tag = GenderPresentationFragment.TAG
        screen.step<Spinner>(tag, R.id.spGender).setSelection(1)
        // A gender alone, with no marital status or birthdate, is rejected.
        click(screen.step(tag, R.id.btnContinueGenderPresentation))
        assertEquals(string(R.string.complete_fields), toast())
        screen.gender()
        val saved = user().presentation!!
        assertEquals("Femenino", saved.gender)
        assertEquals("Casado/a", saved.maritalStatus)
        val birth = Calendar.getInstance().apply { time = saved.birthdate!!.toDate() }
        assertEquals(listOf(1990, Calendar.MARCH, 5), listOf(birth[Calendar.YEAR], birth[Calendar.MONTH], birth[Calendar.DAY_OF_MONTH]))
        assertTrue(screen.shows(PhonePresentationFragment.TAG))
        // The flow screen stays open after the gender step, and the phone step shows next.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theFlowGoesOnFromItsStepAfterARecreation() {
        click(profileMenu(startAsEmployee()).findViewById(R.id.btnPresentation))
        // The controller is kept so the activity can be recreated in the middle of the flow.
        val flow = followKept(PresentationEmployeeActivity::class.java)
        flow.get().name("Chofer")
        // After recreation the gender step must still be the one shown, so the flow resumes where
        // it was, not from the name step.
        val screen = flow.recreate().get()
        idle()
        screen.gender()
        assertEquals("Femenino", user().presentation!!.gender)
        assertTrue(screen.shows(PhonePresentationFragment.TAG))
    }

    @Test
    fun phoneIsSavedAndTheCheckSendsACode() {
        val screen = presentation()
        screen.name("Chofer")
        screen.gender()
        // An empty number is rejected before any code is sent.
        screen.phone("")
        assertEquals(string(R.string.complete_fields), toast())
        screen.phone("3415551234")
        // The check logs the number and the user document path it sent the code for.
        assertTrue(ShadowLog.getLogsForTag("PhoneCheck").last().msg.endsWith("sent to 3415551234 (users/$uid)"))
        assertEquals("3415551234", user().presentation!!.phone)
        // phone_status 2 marks a code as sent. Later tests check -3 after a wrong code and 3 after
        // the right one.
        assertEquals(2, user().phone_status)
        assertTrue(screen.shows(PhoneCheckPresentationFragment.TAG))
        assertEquals("Codigo enviado", screen.step<TextView>(PhonePresentationFragment.TAG, R.id.tvStatusTwilio).text.toString())
    }

    @Test
    fun aWrongCodeIsRejectedAndTheRightOneLeadsToTheAddress() {
        val screen = presentation()
        screen.name("Chofer"); screen.gender(); screen.phone("3415551234")
        val code = smsCode()
        // Chooses a code that is sure to differ from the one sent: "1111" if that code is "0000",
        // otherwise "0000".
        screen.code(if (code == "0000") "1111" else "0000")
        assertEquals("El codigo es inválido, por favor verifiquelo.", toast())
        assertEquals(-3, user().phone_status)
        assertFalse(screen.shows(AddressPresentationFragment.TAG))
        val resend = screen.step<View>(PhoneCheckPresentationFragment.TAG, R.id.btnResend)
        // Resend stays disabled right after the failed try and only works after 60 seconds of
        // looper time.
        assertFalse(resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        click(resend)
        // The second log line shows a new code was sent. smsCode() below then reads that newer
        // code.
        assertEquals(2, ShadowLog.getLogsForTag("PhoneCheck").size)
        screen.code(smsCode())
        assertEquals(3, user().phone_status)
        // After success the sent code is stored on the user, and the address step follows.
        assertEquals(smsCode(), user().phone_code)
        assertTrue(screen.shows(AddressPresentationFragment.TAG))
    }

    @Test
    fun backFromTheAddressGoesToTheCodeCheckAndThenToThePhone() {
        val screen = toAddress()
        // Back from the address returns to the code check rather than leaving the flow.
        screen.onBackPressed(); idle()
        assertTrue(screen.shows(PhoneCheckPresentationFragment.TAG))
        assertFalse(screen.shows(AddressPresentationFragment.TAG))
        screen.onBackPressed(); idle()
        assertFalse("the code check is still shown", screen.shows(PhoneCheckPresentationFragment.TAG))
        assertTrue("the phone step is gone", screen.shows(PhonePresentationFragment.TAG))
        // A second back reaches the phone step with the number still filled in.
        assertEquals("3415551234", screen.step<TextView>(PhonePresentationFragment.TAG, R.id.etPhone).text.toString())
        click(screen.step(PhonePresentationFragment.TAG, R.id.btnContinuePhone))
        // Continuing from there goes straight to the address step, as the phone was already
        // verified.
        assertTrue(screen.shows(AddressPresentationFragment.TAG))
    }

    @Test
    fun addressIsSavedWithItsLocationAndTheEmployeeIsActivated() {
        val screen = toAddress()
        // Continuing before a place is picked is rejected.
        click(screen.step(AddressPresentationFragment.TAG, R.id.btnContinueAddressAutocomplete))
        assertEquals(string(R.string.complete_fields), toast())
        screen.pickPlace()
        type(screen.step(AddressPresentationFragment.TAG, R.id.etFloor), "3")
        click(screen.step(AddressPresentationFragment.TAG, R.id.btnContinueAddressAutocomplete))
        val saved = user()
        with(saved.presentation!!.address!!) {
            // The street is the full address line, the floor is what was typed, and locality and
            // admin area become location and province.
            assertEquals(listOf("Bv. Oroño 1250, Rosario, Santa Fe", "3", "Rosario", "Santa Fe"), listOf(street, floor, location, province))
            assertEquals(-32.95, geolocation!!.latitude, 1e-9)
        }
        // The user's l field takes the picked place's point, and a non-empty g string sits beside
        // it.
        assertEquals(GeoPoint(-32.95, -60.65), saved.l)
        assertTrue((field("g") as String).isNotEmpty())
        // After the address step the employee counts as activated, before any photo is added.
        assertTrue(saved.isActivated)
        assertTrue(screen.shows(PhotoPresentationFragment.TAG))
    }

    @Test
    @Config(shadows = [ShadowOfflineGeocoder::class])
    fun withNoNetworkTheAddressStepWaitsForAnAddress() {
        val screen = toAddress()
        click(screen.step(AddressPresentationFragment.TAG, R.id.btnContinueAddressAutocomplete))
        assertEquals(string(R.string.complete_fields), toast())
    }

    @Test
    fun aPhotoIsUploadedAndItsPathSaved() {
        val screen = returningPresentation().walkTo(PhotoPresentationFragment.TAG)
        val tag = PhotoPresentationFragment.TAG
        click(screen.step(tag, R.id.btnContinuePhotos))
        // The photo step needs at least one image before continuing.
        assertEquals(string(R.string.select_an_image), toast())
        val jpeg = screen.pickSecondPhoto()
        click(screen.step(tag, R.id.btnContinuePhotos))
        val saved = user()
        val path = saved.presentation!!.pics!![1]
        // The second slot's path holds the uid and a numeric suffix, and the other two slots stay
        // empty strings.
        assertTrue(path, path.matches(Regex("profiles/$uid/presentation-1-\\d+\\.jpg")))
        assertEquals(listOf("", ""), listOf(saved.presentation!!.pics!![0], saved.presentation!!.pics!![2]))
        assertArrayEquals(jpeg, stored(path).readBytes())
        // Saving the photo keeps the location fields set at the address step.
        assertEquals(GeoPoint(-32.95, -60.65), saved.l)
        assertTrue((field("g") as String).isNotEmpty())
        assertTrue(screen.shows(AudioPresentationFragment.TAG))
    }

    @Test
    fun aPhotoAddedBesideTheOnlyStoredOneKeepsIt() {
        // The stored pictures list has one entry, so adding a second photo must grow it to three.
        click(activatedMenu(startAsEmployee { returning(); presentation!!.pics = arrayListOf("users/$uid/photo-1.jpg") })
            .findViewById(R.id.btnPresentation))
        val screen = follow(PresentationEmployeeActivity::class.java).walkTo(PhotoPresentationFragment.TAG)
        screen.pickSecondPhoto()
        click(screen.step(PhotoPresentationFragment.TAG, R.id.btnContinuePhotos))
        val pics = user().presentation!!.pics!!
        assertEquals(3, pics.size)
        assertTrue(pics[1], pics[1].matches(Regex("profiles/$uid/presentation-1-\\d+\\.jpg")))
        // The existing first picture is kept and the third slot is filled with an empty string.
        assertEquals(listOf("users/$uid/photo-1.jpg", ""), listOf(pics[0], pics[2]))
        assertTrue(screen.shows(AudioPresentationFragment.TAG))
    }

    @Test
    fun aRecordedAudioIsUploaded() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = returningPresentation().walkTo(AudioPresentationFragment.TAG)
        val tag = AudioPresentationFragment.TAG
        val audio = screen.step<View>(tag, R.id.clAudio)
        // Pressing starts recording, which the toast confirms. Releasing at event time 900 ends
        // it.
        audio.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(string(R.string.record_audio_pressed), toast())
        val sound = byteArrayOf(-1, -15, 80, -128, 1, 2, 3)
        // These bytes are written where the recording lands, so the upload can be compared with
        // them.
        File(Environment.getExternalStorageDirectory(), "Buba/audios/presentation_audio_record.aac").writeBytes(sound)
        audio.dispatchTouchEvent(MotionEvent.obtain(0, 900, MotionEvent.ACTION_UP, 10f, 10f, 0))
        click(screen.step(tag, R.id.btnContinueAudioPresentation))
        // The audio path is fixed per user rather than numbered by time, unlike the photo and
        // video paths.
        assertEquals("audio/$uid/presentation-01.aac", user().presentation!!.audioUrl)
        assertArrayEquals(sound, stored("audio/$uid/presentation-01.aac").readBytes())
        assertTrue(screen.shows(VideoPresentationFragment.TAG))
    }

    @Test
    fun aRecordedVideoIsUploadedAndPlaysFromSeeVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        val screen = returningPresentation().walkTo(VideoPresentationFragment.TAG)
        val tag = VideoPresentationFragment.TAG
        // See Video is hidden while no video has been stored.
        assertFalse(screen.step<View>(tag, R.id.tvSeeVideo).isShown)
        click(screen.step(tag, R.id.btnContinueVideoPresentation))
        // Continuing without a recording is rejected with the record-video toast.
        assertEquals(string(R.string.record_video_text), toast())
        click(screen.step(tag, R.id.clVideo))
        val request = shadowOf(screen).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraBubaActivity::class.java, request.intent).setup().get().also { idle() }
        val capture = camera.findViewById<View>(R.id.capture_button)
        // The capture button is held from event time 0 to 3000, then the dialog's positive button
        // accepts the clip.
        capture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        capture.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10f, 10f, 0))
        idle()
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(camera.isFinishing)
        // The camera's result carries a local file URI, whose bytes must equal the uploaded
        // object.
        val recorded = shadowOf(camera).resultIntent.data!!
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        click(screen.step(tag, R.id.btnContinueVideoPresentation))
        val path = user().presentation!!.videoUrl!!
        assertTrue(path, path.matches(Regex("videos/$uid/presentation-\\d+\\.mp4")))
        assertArrayEquals(File(recorded.path!!).readBytes(), stored(path).readBytes())
        assertTrue(screen.shows(NoticePresentationFragment.TAG))

        // Reopening the presentation from the menu now shows See Video, since a video path is
        // stored.
        click(menu.get().findViewById(R.id.btnPresentation))
        val again = follow(PresentationEmployeeActivity::class.java).walkTo(tag)
        click(again.step<View>(tag, R.id.tvSeeVideo).also { assertTrue(it.isShown) })
        val player = follow(ExoPlayerActivity::class.java)
        idle()
        // Before playing, the player copies the stored video to this local file.
        assertArrayEquals(stored(path).readBytes(), File(Environment.getExternalStorageDirectory(), "Buba/Videos/videoPresentation.mp4").readBytes())
        val view = player.findViewById<PlayerView>(R.id.video_view)
        // Tapping the player view starts playback, and the loading indicator is hidden.
        click(view)
        assertTrue(view.player.playWhenReady)
        assertFalse(player.findViewById<View>(R.id.loading).isShown)
    }

    @Test
    fun theStoredVideoPlaysByItselfFromSeeVideoAndClosesAtItsEnd() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        click(activatedMenu(startAsEmployee { returning(); presentation!!.videoUrl = "videos/$uid/presentation-1.mp4" })
            .findViewById(R.id.btnPresentation))
        // Puts bytes at the stored video path so the player has an object to copy locally.
        FirebaseStorage.getInstance().getReference("videos/$uid/presentation-1.mp4").putBytes(byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112))
        // A duration of 3000 ms is registered for the local copy's path, which sets when the
        // player closes.
        ShadowMediaMetadataRetriever.addMetadata(File(Environment.getExternalStorageDirectory(), "Buba/Videos/videoPresentation.mp4").absolutePath,
            MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        val screen = follow(PresentationEmployeeActivity::class.java).walkTo(VideoPresentationFragment.TAG)
        click(screen.step(VideoPresentationFragment.TAG, R.id.tvSeeVideo))
        val player = follow(ExoPlayerActivity::class.java)
        assertTrue("the video waits for a tap", player.findViewById<PlayerView>(R.id.video_view).player.playWhenReady)
        assertFalse(player.findViewById<View>(R.id.loading).isShown)
        assertFalse(player.isFinishing)
        // Once 3 seconds of looper time pass, the player finishes by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(player.isFinishing)
    }

    @Test
    fun theAboutMeNoticeEndsTheFlowAndTheEmployeeIsActivated() {
        val screen = toAddress()
        screen.pickPlace()
        screen.walkTo(NoticePresentationFragment.TAG)
        val tag = NoticePresentationFragment.TAG
        click(screen.step(tag, R.id.btnContinueNoticeWithLimit))
        assertEquals(string(R.string.complete_fields), toast())
        // 121 characters exceed the 120 limit and are rejected with the limit in the toast.
        type(screen.step(tag, R.id.etNotice), "a".repeat(121))
        click(screen.step(tag, R.id.btnContinueNoticeWithLimit))
        assertEquals(string(R.string.warning_max_characters, "120"), toast())
        // The sentence is repeated three times and cut to exactly 120 characters, which is the
        // longest text accepted.
        val notice = "Chofer con registro profesional, puntual y prolijo. ".repeat(3).take(120)
        type(screen.step(tag, R.id.etNotice), notice)
        click(screen.step(tag, R.id.btnContinueNoticeWithLimit))
        assertEquals(notice, user().presentation!!.aboutMe)
        // Saving the notice ends the flow, and the user is activated.
        assertTrue(screen.isFinishing)
        assertTrue(user().isActivated)
        // On return, the gate screen finishes, and the menu's Presentation button shows
        // colorPrimary in place of the white it had at first.
        assertTrue(gate.returnFrom().isFinishing)
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), menu.returnFrom().findViewById<TextView>(R.id.btnPresentation).currentTextColor)
    }
}
