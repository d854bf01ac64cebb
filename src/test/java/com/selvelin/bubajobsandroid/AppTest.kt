package com.selvelin.bubajobsandroid

import android.app.Activity
import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.controllers.MetadataEmployeeController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.selvelin.bubajobsandroid.ui.activities.community.MainCommunityActivity
import com.selvelin.bubajobsandroid.ui.activities.company.MainCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import com.selvelin.bubajobsandroid.utils.Filter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Drives the app as a user would, under Robolectric: each test gets a new BubajobsApplication with
 * fresh stand-ins (an empty, seeded Firestore, nobody signed in). Activities the app starts are
 * launched the way the system would with [follow]; results of the stand-ins arrive on the main
 * looper, so every step ends with [idle].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Robolectric keeps the app's classes loaded from one test to the next: give each test what a
     * new process of the app starts with (its singletons, and no FileProvider roots of an earlier
     * test's app folders).
     */
    @Before
    fun newProcess() {
        UserController.currentUser = null
        CompanyController.currentCompany = null
        MetadataEmployeeController.jobsInterest = ArrayList()
        MetadataCompanyController.companyContacts = ArrayList()
        for (controller in listOf(UserController, CompanyController, MetadataEmployeeController, MetadataCompanyController)) {
            (controller.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(controller) as MutableList<*>).clear()
        }
        with(Filter) {
            job_text_filter = ""; job_community = false; job_fulltime = false; job_normal = false; job_parttime = false
            gender = null; with_video = false; with_audio = false
            occupations = arrayListOf(); skills = arrayListOf(); lastLocation = Location("")
        }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Signs in through the Auth stand-in with a Google account's ID token; returns the uid. */
    protected fun signIn(email: String, name: String): String {
        val token = JSONObject().put("email", email).put("name", name).toString()
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** What an earlier visit left in the app's preferences: the login method and onboarding done. */
    protected fun session(loginMethod: Int, onboarded: Boolean = true) = with(BubaSharedPreferences(app)) {
        saveInt(BubaSharedPreferences.LOGIN_METHOD, loginMethod)
        saveBoolean(BubaSharedPreferences.ONBOARDING_EMPLOYEE, onboarded)
        saveBoolean(BubaSharedPreferences.ONBOARDING_COMPANY, onboarded)
    }

    /** Writes a document as the server (or another user of the app) would. */
    protected fun put(collection: String, id: String, value: Any) {
        db.collection(collection).document(id).set(value)
        idle()
    }

    protected fun <T> read(collection: String, id: String, type: Class<T>): T? {
        var result: T? = null
        db.collection(collection).document(id).get().addOnSuccessListener { result = it.toObject(type) }
        idle()
        return result
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Launches the activity the app started last, which must be of [type]. */
    protected fun <T : Activity> follow(type: Class<T>): T = followKept(type).get()

    /** Like [follow], keeping the activity's controller to bring it back to the front later. */
    protected fun <T : Activity> followKept(type: Class<T>): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** The screen goes to the back while [away] (another screen on top) runs, then comes to the front again. */
    protected fun <T : Activity> ActivityController<T>.returnFrom(away: () -> Unit = {}): T {
        pause(); idle()
        away()
        stop().restart().start().resume().postResume(); idle()
        return get()
    }

    /** The device's last known location; the app may read it unless [granted] is false. */
    protected fun deviceAt(latitude: Double, longitude: Double, granted: Boolean = true) {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
    }

    /**
     * The app's start for a returning user: signed in, their users (employee 0, community 2) or
     * companies (1) document on the server, the login method saved and onboarding done; then the
     * launcher, SplashActivity, and the screen it routes to.
     */
    protected fun <T : Activity> startAs(loginMethod: Int, main: Class<T>, email: String, name: String,
                                         profile: (uid: String) -> Any): T {
        val uid = signIn(email, name)
        put(if (loginMethod == 1) "companies" else "users", uid, profile(uid))
        session(loginMethod)
        launch(SplashActivity::class.java)
        return followKept(main).also { startScreen = it }.get()
    }

    /** The controller of the screen the last startAs... routed to. */
    protected lateinit var startScreen: ActivityController<out Activity>

    protected fun startAsEmployee(user: User.() -> Unit = {}): MainEmployeeActivity =
        startAs(0, MainEmployeeActivity::class.java, "ana@mail.example", "Ana Ruiz") { uid ->
            User(uid = uid, firstName = "Ana", lastName = "Ruiz", email = "ana@mail.example").apply(user)
        }

    protected fun startAsCompany(company: Company.() -> Unit = {}): MainCompanyActivity =
        startAs(1, MainCompanyActivity::class.java, "rrhh@acme.example", "Laura Gomez") { uid ->
            Company(cid = uid, firstName = "Laura", lastName = "Gomez", company = "Acme", email = "rrhh@acme.example").apply(company)
        }

    protected fun startAsCommunity(user: User.() -> Unit = {}): MainCommunityActivity =
        startAs(2, MainCommunityActivity::class.java, "juan@mail.example", "Juan Perez") { uid ->
            User(uid = uid, firstName = "Juan", lastName = "Perez", email = "juan@mail.example").apply(user)
        }

    protected fun click(view: View) {
        view.performClick()
        idle()
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The texts of the shown views under [view], in order. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
