package com.selvelin.bubajobsandroid

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.employee.HomeProfileEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.ProfileMenuEmployeeActivity
import com.selvelin.bubajobsandroid.controllers.UserController
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Helpers for the employee's profile jobs: the drawer, the step fragments' views, the stored user. */
abstract class ProfileJobsBase : AppTest() {
    protected val uid: String get() = FirebaseAuth.getInstance().currentUser!!.uid

    /** UserController outlives a test: earlier tests' screens must not hear this one's user. */
    @Before
    fun forgetEarlierUserListeners() {
        (UserController::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    protected fun user(): User = read("users", uid, User::class.java)!!

    protected fun <T : View> MainEmployeeActivity.drawer(id: Int): T =
        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(id)

    protected lateinit var gate: ActivityController<HomeProfileEmployeeActivity>
    protected lateinit var menu: ActivityController<ProfileMenuEmployeeActivity>

    /** Drawer, edit profile: the profile gate for a not-activated employee, then its continue. */
    protected fun profileMenu(main: MainEmployeeActivity): ProfileMenuEmployeeActivity {
        click(main.drawer(R.id.btnEditProfile))
        gate = followKept(HomeProfileEmployeeActivity::class.java)
        click(gate.get().findViewById(R.id.btnContinueHome))
        menu = followKept(ProfileMenuEmployeeActivity::class.java)
        return menu.get()
    }

    /** Drawer, edit profile, for an activated employee: straight to the menu. */
    protected fun activatedMenu(main: MainEmployeeActivity): ProfileMenuEmployeeActivity {
        click(main.drawer(R.id.btnEditProfile))
        menu = followKept(ProfileMenuEmployeeActivity::class.java)
        return menu.get()
    }

    /** The screen comes back to the foreground. */
    protected fun <T : Activity> ActivityController<T>.back(): T = pause().resume().get().also { idle() }

    /** Like [follow], keeping the controller to bring the screen back later. */
    protected fun <T : Activity> followKept(type: Class<T>): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** A view of the step fragment shown under [tag]. */
    protected fun <T : View> Activity.step(tag: String, id: Int): T =
        (this as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(id)

    protected fun Activity.shows(tag: String): Boolean =
        (this as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.isAdded == true

    protected fun type(view: View, text: String) = (view as EditText).setText(text)

    /** Picks a date in the date picker the last tap opened and confirms it. */
    protected fun pickDate(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE))
    }

    protected fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    protected fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
