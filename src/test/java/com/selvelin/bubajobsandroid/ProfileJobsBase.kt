/*
 * Shared Robolectric helpers for the employee profile tests, built on AppTest. They open the
 * profile menu from the main screen's drawer, reach views inside step fragments by tag, and read
 * back the users document of the signed-in account. gate and menu are lateinit, so profileMenu or
 * activatedMenu must run before anything reads them. returning() seeds a user whose presentation
 * is filled through the address. returningPresentation and walkTo then move a presentation screen
 * forward to a chosen step by tapping each step's continue or skip view from the forward table.
 */
package com.selvelin.bubajobsandroid

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.GeoPoint
import com.selvelin.bubajobsandroid.models.Address as HomeAddress
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.Presentation
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.employee.HomeProfileEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.PresentationEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.ProfileMenuEmployeeActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.AddressPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.AudioPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.GenderPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.NamePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhonePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhotoPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.VideoPresentationFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** Helpers for the employee's profile jobs: the drawer, the step fragments' views, the stored user. */
abstract class ProfileJobsBase : AppTest() {
    /**
     * Throws if no user is signed in, because of the !!. Every helper that reads the stored user
     * goes through this uid.
     */
    protected val uid: String get() = FirebaseAuth.getInstance().currentUser!!.uid

    /**
     * Fails with a NullPointerException when read finds no users document for the uid.
     */
    protected fun user(): User = read("users", uid, User::class.java)!!

    /** A field of the users document as stored. */
    protected fun field(name: String): Any? {
        // Starts at null and is set only inside the success listener, so idle() has to run before
        // the return for the read to land. A missing field, or a listener that never runs, gives
        // null.
        var value: Any? = null
        db.collection("users").document(uid).get().addOnSuccessListener { value = it.get(name) }
        idle()
        return value
    }

    /**
     * Looks in the first header view of the navigation drawer, not in the activity's content, so
     * the id must belong to that header layout.
     */
    protected fun <T : View> MainEmployeeActivity.drawer(id: Int): T =
        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(id)

    /**
     * Set only by profileMenu, the one path that passes through the gate screen. Reading it before
     * that throws.
     */
    protected lateinit var gate: ActivityController<HomeProfileEmployeeActivity>
    /**
     * Set by both menu helpers and kept, so a test can later come back to the same menu
     * controller.
     */
    protected lateinit var menu: ActivityController<ProfileMenuEmployeeActivity>

    /** Drawer, edit profile: the profile gate for a not-activated employee, then its continue. */
    protected fun profileMenu(main: MainEmployeeActivity): ProfileMenuEmployeeActivity {
        click(main.drawer(R.id.btnEditProfile))
        gate = followKept(HomeProfileEmployeeActivity::class.java)
        // The gate's continue button opens the menu screen that the next line follows.
        click(gate.get().findViewById(R.id.btnContinueHome))
        menu = followKept(ProfileMenuEmployeeActivity::class.java)
        return menu.get()
    }

    /** Drawer, edit profile, for an activated employee: straight to the menu. */
    protected fun activatedMenu(main: MainEmployeeActivity): ProfileMenuEmployeeActivity {
        // Unlike profileMenu there is no gate step here, so gate keeps whatever an earlier call
        // left, if anything.
        click(main.drawer(R.id.btnEditProfile))
        menu = followKept(ProfileMenuEmployeeActivity::class.java)
        return menu.get()
    }


    /** A view of the step fragment shown under [tag]. */
    protected fun <T : View> Activity.step(tag: String, id: Int): T =
        (this as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(id)

    /**
     * True only when a fragment with that tag exists and is added. A missing tag gives false here,
     * whereas step throws on a missing tag or on a fragment without a view.
     */
    protected fun Activity.shows(tag: String): Boolean =
        (this as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.isAdded == true

    /**
     * Throws ClassCastException when the view is not an EditText.
     */
    protected fun type(view: View, text: String) = (view as EditText).setText(text)

    /** Picks a date in the date picker the last tap opened and confirms it. */
    protected fun pickDate(year: Int, month: Int, day: Int) {
        // Relies on the tap just before this call having opened a DatePickerDialog. Any other
        // latest dialog fails the cast.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based as in Calendar, so callers pass Calendar.MARCH and the like.
        dialog.updateDate(year, month, day)
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE))
    }

    protected fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    /**
     * Robolectric hands out each started intent once, so a second call returns the next start or
     * null.
     */
    protected fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** A returning employee whose presentation is complete up to the address, phone verified. */
    protected fun User.returning() {
        // Fills name, occupations, gender, marital status, birthdate, phone and address.
        // 3415551234 is the number the phone rules test expects a send to.
        presentation = Presentation(fullName = "Ana Ruiz", occupations = arrayListOf(KeyValue("Chofer", true)),
            gender = "Femenino", maritalStatus = "Casado/a", birthdate = Timestamp(Date(637200000000)), phone = "3415551234",
            address = HomeAddress("Bv. Oroño 1250, Rosario, Santa Fe", "", "", false, GeoPoint(-32.95, -60.65), "Rosario", "Santa Fe"))
        // Status 3 is the value the phone rules test shows leading straight to the address step.
        phone_status = 3
        // l gets the same point as the address.
        l = GeoPoint(-32.95, -60.65)
    }

    protected fun returningPresentation(): PresentationEmployeeActivity {
        // Goes through activatedMenu, so this start expects no gate screen for the returning user.
        click(activatedMenu(startAsEmployee { returning() }).findViewById(R.id.btnPresentation))
        return follow(PresentationEmployeeActivity::class.java)
    }

    /**
     * Maps each presentation step's tag to the view that leaves it: the continue button for name,
     * gender, phone and address, and the skip text for photo, audio and video. A top step with no
     * entry here makes getValue in walkTo throw.
     */
    private val forward = mapOf(
        NamePresentationFragment.TAG to R.id.btnContinueNamePresentation, GenderPresentationFragment.TAG to R.id.btnContinueGenderPresentation,
        PhonePresentationFragment.TAG to R.id.btnContinuePhone, AddressPresentationFragment.TAG to R.id.btnContinueAddressAutocomplete,
        PhotoPresentationFragment.TAG to R.id.tvSkipPhotos, AudioPresentationFragment.TAG to R.id.tvSkipAudioPresentation,
        VideoPresentationFragment.TAG to R.id.tvSkipVideoPresentation)

    /** Continues over the stored steps (or skips the optional ones) up to the step [tag]. */
    protected fun PresentationEmployeeActivity.walkTo(tag: String) = apply {
        // Each pass checks the top step and then taps once. The target must be on top within seven
        // taps, since no check follows the eighth tap and the AssertionError comes next.
        repeat(8) {
            // The last fragment whose tag ends in PresentationFragment is taken as the visible
            // step. Any fragment without a tag makes the !! throw.
            val top = supportFragmentManager.fragments.last { it.tag!!.endsWith("PresentationFragment") }
            if (top.tag == tag) return@apply
            click(top.requireView().findViewById(forward.getValue(top.tag!!)))
        }
        throw AssertionError("$tag not reached")
    }
}
