/*
 * Walks a user through app entry on Robolectric: the splash role choice, resuming or dropping a
 * saved session, Google and Facebook sign-in, two-step registration, onboarding pages, sign out
 * and the support mail link. Tests combine the splash and sign-in steps of EntrySteps with
 * inherited helpers that set up the signed-in account and session before the splash is launched.
 * Results are checked through the next activity followed, toasts, documents read back, the current
 * FirebaseAuth user and the stored LOGIN_METHOD. Registration depends on call order: the name step
 * starts the email step for a result, and the name step finishes only after that result is handed
 * back in finishEmailStep.
 */
package com.selvelin.bubajobsandroid

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.LoginActivity
import com.selvelin.bubajobsandroid.ui.activities.RegisterEmailActivity
import com.selvelin.bubajobsandroid.ui.activities.RegisterNameActivity
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.selvelin.bubajobsandroid.ui.activities.community.MainCommunityActivity
import com.selvelin.bubajobsandroid.ui.activities.company.MainCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingCompanyActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingEmployeeActivity
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** One test a job (entry, session, sign-in, registration, onboarding, sign out, support). */
class EntryJobsTest : EntrySteps() {

    /**
     * The tests expect -1 with no session, 0 after Google and 1 after Facebook.
     */
    private fun loginMethod() = BubaSharedPreferences(app).getInt(BubaSharedPreferences.LOGIN_METHOD)

    /**
     * Null when no one is signed in, as asserted after sign out and a cancelled sign-in.
     */
    private fun uid() = FirebaseAuth.getInstance().currentUser?.uid

    @Test
    fun chooseRoleAndStart() {
        val splash = launch(SplashActivity::class.java)
        // With no role picked, start finishes the splash without starting another activity;
        // login(1) then picks a role, which reaches the login screen as USER_TYPE.
        click(splash.findViewById(R.id.btnStartOptionsSplash))
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        val login = login(1)
        assertEquals(1, login.intent.getIntExtra(LoginActivity.USER_TYPE, -1))
    }

    @Test
    fun resumeSavedSession() {
        val main = startAsEmployee()
        assertEquals(uid(), UserController.currentUser?.uid)
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertTrue(texts(header).containsAll(listOf("Ana Ruiz", "ana@mail.example")))
        var token: String? = null
        // The token arrives asynchronously; after idle() the stored user document must carry the
        // same value.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { token = it.token }
        idle()
        assertEquals(token, read("users", uid()!!, User::class.java)!!.token)

        // With the users document gone, a new splash launch shows error_user_not_found, signs out,
        // resets the login method to -1 and shows the role options again.
        db.collection("users").document(uid()!!).delete()
        idle()
        val splash = launch(SplashActivity::class.java)
        assertEquals(app.getString(R.string.error_user_not_found), toast())
        assertNull(uid())
        assertEquals(-1, loginMethod())
        assertTrue(splash.findViewById<View>(R.id.clOptionsSplash).isShown)
    }

    @Test
    fun googleSignIn() {
        // The account and its users document exist beforehand, so this is sign-in of a known user,
        // not registration.
        val uid = signIn("ana@mail.example", "Ana Ruiz")
        put("users", uid, User(uid = uid, firstName = "Ana", lastName = "Ruiz", email = "ana@mail.example"))
        session(-1)
        val login = login(0)
        // A cancelled account picker (null email) shows error_login.
        google(login, null)
        assertEquals(app.getString(R.string.error_login), toast())
        google(login, "ana@mail.example", "Ana Ruiz")
        follow(MainEmployeeActivity::class.java)
        assertEquals(uid, UserController.currentUser?.uid)
        assertEquals(0, loginMethod())
    }

    @Test
    fun facebookSignIn() {
        // facebookUid signs in once just to learn this account's uid, so the companies document
        // can be keyed by it before the real sign-in.
        val cid = facebookUid("rrhh@acme.example")
        put("companies", cid, Company(cid = cid, firstName = "Laura", lastName = "Gomez", company = "Acme"))
        session(-1)
        val login = login(1)
        facebook(login, null)
        assertNull(uid())
        // Role 1 with an existing companies document opens the company main screen and stores
        // login method 1.
        facebook(login, "rrhh@acme.example", "Laura Gomez")
        follow(MainCompanyActivity::class.java)
        assertEquals(cid, uid())
        assertEquals(1, loginMethod())
    }

    @Test
    fun registerEmployee() {
        // The display name is split with the last word as last name: Maria Jose Lopez gives Maria
        // Jose and Lopez.
        google(login(0), "maria@mail.example", "Maria Jose Lopez")
        val name = follow(RegisterNameActivity::class.java)
        val lastName = name.findViewById<EditText>(R.id.etLastName)
        assertEquals("Maria Jose", name.findViewById<EditText>(R.id.etName).text.toString())
        assertEquals("Lopez", lastName.text.toString())
        // An emptied last name blocks continuing with complete_fields.
        lastName.setText("")
        click(name.findViewById(R.id.btnContinueName))
        assertEquals(app.getString(R.string.complete_fields), toast())
        // The edited last name and later the typed email, not the prefilled values, must end up in
        // the saved user.
        lastName.setText("Lopez Diaz")
        val email = emailStep(name)
        assertEquals("maria@mail.example", email.findViewById<EditText>(R.id.etEmail).text.toString())
        finishEmailStep(name, email, "maria.lopez@mail.example")
        assertEquals("usuario guardado", toast())
        follow(OnboardingEmployeeActivity::class.java)
        val user = read("users", uid()!!, User::class.java)!!
        assertEquals(listOf("Maria Jose", "Lopez Diaz", "maria.lopez@mail.example"), listOf(user.firstName, user.lastName, user.email))
        // A new splash launch now goes straight to the employee main screen.
        launch(SplashActivity::class.java)
        follow(MainEmployeeActivity::class.java)
    }

    @Test
    fun registerCompany() {
        google(login(1), "rrhh@acme.example", "Laura Gomez")
        val name = follow(RegisterNameActivity::class.java)
        // The company name field starts empty, so continuing at once is refused.
        click(name.findViewById(R.id.btnContinueName))
        assertEquals(app.getString(R.string.complete_fields), toast())
        name.findViewById<EditText>(R.id.etCompanyName).setText("Acme")
        val email = emailStep(name)
        finishEmailStep(name, email, "laura@acme.example")
        assertEquals("compañia creada", toast())
        follow(OnboardingCompanyActivity::class.java)
        val company = read("companies", uid()!!, Company::class.java)!!
        // The companies document is keyed by the signed-in uid and holds the split name, the typed
        // company name and the email typed in the second step.
        assertEquals(listOf(uid(), "Laura", "Gomez", "Acme", "laura@acme.example"),
            listOf(company.cid, company.firstName, company.lastName, company.company, company.email))
        launch(SplashActivity::class.java)
        follow(MainCompanyActivity::class.java)
    }

    @Test
    fun enterAsCommunity() {
        // Role 2 skips both registration steps: the user is saved from the Google profile and the
        // community main screen opens.
        google(login(2), "juan@mail.example", "Juan Perez")
        assertEquals("usuario guardado", toast())
        follow(MainCommunityActivity::class.java)
        val user = read("users", uid()!!, User::class.java)!!
        assertEquals(listOf("Juan", "Perez", "juan@mail.example"), listOf(user.firstName, user.lastName, user.email))
        launch(SplashActivity::class.java)
        follow(MainCommunityActivity::class.java)
    }

    @Test
    fun employeeOnboarding() = onboarding(0, OnboardingEmployeeActivity::class.java, MainEmployeeActivity::class.java) {
        put("users", it, User(uid = it, firstName = "Ana", lastName = "Ruiz"))
    }

    @Test
    fun companyOnboarding() = onboarding(1, OnboardingCompanyActivity::class.java, MainCompanyActivity::class.java) {
        put("companies", it, Company(cid = it, company = "Acme"))
    }

    @Test
    fun signOut() {
        // The same steps run for each role's main screen.
        for (main in listOf<() -> Activity>({ startAsEmployee() }, { startAsCompany() }, { startAsCommunity() })) {
            val activity = main()
            click(activity.findViewById(R.id.btnCloseSession))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            // The negative button keeps the user signed in and the screen open.
            assertTrue(uid() != null && !activity.isFinishing)
            click(activity.findViewById(R.id.btnCloseSession))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // After the positive button and idle(), the screen finishes, the splash shows its role
            // options, and both the uid and the login method are cleared.
            idle()
            assertTrue(activity.isFinishing)
            assertTrue(follow(SplashActivity::class.java).findViewById<View>(R.id.clOptionsSplash).isShown)
            assertEquals(listOf(null, -1), listOf(uid(), loginMethod()))
        }
    }

    @Test
    fun supportMail() {
        // Employee and company screens use different button ids and different addresses; both wrap
        // ACTION_SEND with subject Contacto in a chooser.
        for ((main, button, address) in listOf<Triple<() -> Activity, Int, String>>(
            Triple({ startAsEmployee() }, R.id.btnHelp, "support@contact.example"),
            Triple({ startAsCompany() }, R.id.btnSupport, "support@mail.example"))) {
            click(main().findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(button))
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, mail.action)
            assertEquals(listOf(address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertEquals("Contacto", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    private fun emailStep(name: RegisterNameActivity): RegisterEmailActivity {
        click(name.findViewById(R.id.btnContinueName))
        // The started intent, with its request code, is reused to launch the email step so that
        // step gets the same intent.
        val request = shadowOf(name).nextStartedActivityForResult
        assertEquals(RegisterNameActivity.FINISH_REGISTER_REQUEST_CODE, request.requestCode)
        return launch(RegisterEmailActivity::class.java, request.intent)
    }

    /** An empty email is refused; a typed one saves the account, and the name step closes. */
    private fun finishEmailStep(name: RegisterNameActivity, email: RegisterEmailActivity, address: String) {
        val field = email.findViewById<EditText>(R.id.etEmail)
        field.setText("")
        click(email.findViewById(R.id.btnContinueEmail))
        assertEquals(app.getString(R.string.complete_fields), toast())
        field.setText(address)
        click(email.findViewById(R.id.btnContinueEmail))
        assertTrue(email.isFinishing)
        // The email step's result is handed to the name step by hand; only then does the name step
        // finish.
        shadowOf(name).receiveResult(email.intent, shadowOf(email).resultCode, shadowOf(email).resultIntent)
        assertTrue(name.isFinishing)
    }

    /** A signed-in account whose onboarding isn't done: the three pages, then the main screen. */
    private fun <T : Activity> onboarding(role: Int, pages: Class<out Activity>, main: Class<T>, profile: (String) -> Unit) {
        // The profile is written and the session stored with onboarding not done, so the splash
        // opens the onboarding pages.
        profile(signIn("ana@mail.example", "Ana Ruiz"))
        session(role, onboarded = false)
        launch(SplashActivity::class.java)
        val onboarding = follow(pages)
        val getIn = onboarding.findViewById<View>(R.id.btnGetIn)
        // btnGetIn stays hidden on the first two pages; after two tvContinue taps it shows and
        // tvContinue hides.
        repeat(2) {
            assertTrue(!getIn.isShown)
            click(onboarding.findViewById(R.id.tvContinue))
        }
        assertTrue(getIn.isShown && !onboarding.findViewById<View>(R.id.tvContinue).isShown)
        click(getIn)
        follow(main)
        // Relaunching the splash goes straight to the main screen, so finished onboarding is
        // remembered.
        launch(SplashActivity::class.java)
        follow(main)
    }
}
