/*
 * Each case sets up an account through the EntrySteps helpers, then asserts which activity the
 * splash or a Google or Facebook sign-in starts. A saved role whose profile is missing must leave
 * the splash showing its options with a toast, signed out and with the login method back to -1. A
 * sign-in to an account without a profile must open the name registration, and backing out of it
 * signs out again.
 */
package com.selvelin.bubajobsandroid

import android.content.Intent
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.LoginActivity
import com.selvelin.bubajobsandroid.ui.activities.RegisterNameActivity
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.selvelin.bubajobsandroid.ui.activities.community.MainCommunityActivity
import com.selvelin.bubajobsandroid.ui.activities.company.MainCompanyActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingCompanyActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingEmployeeActivity
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The routing rules of the splash (saved session) and of the sign-in (account lookup). */
class SessionRulesTest : EntrySteps() {

    private fun loginMethod() = BubaSharedPreferences(app).getInt(BubaSharedPreferences.LOGIN_METHOD)

    /**
     * Role 1 is the only one given a Company, in companies; every other role gets a User in users.
     */
    private fun profile(role: Int, uid: String): Any =
        if (role == 1) Company(cid = uid, company = "Acme") else User(uid = uid, firstName = "Ana", lastName = "Ruiz")

    /** Starts the app for a signed-in account of [role] (its profile saved when [saved]). */
    private fun splash(role: Int, onboarded: Boolean, extras: Map<String, String> = emptyMap(), saved: Boolean = true): SplashActivity {
        val uid = signIn("ana@mail.example", "Ana Ruiz")
        // Clears this role's entry first, so with saved = false the splash finds no profile.
        db.collection(if (role == 1) "companies" else "users").document(uid).delete()
        if (saved) put(if (role == 1) "companies" else "users", uid, profile(role, uid))
        session(role, onboarded)
        val intent = Intent(app, SplashActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return launch(SplashActivity::class.java, intent)
    }

    @Test
    fun splashRoutesBySavedRoleAndOnboarding() {
        val review = mapOf("action" to "reviewEmployee", "uid" to "emp-1")
        splash(0, false)
        follow(OnboardingEmployeeActivity::class.java)
        // Even with review data, an account that is not onboarded goes to onboarding first.
        splash(1, false, review)
        follow(OnboardingCompanyActivity::class.java)
        // Adding the pair replaces uid with an empty string, so the data names no employee and the
        // onboarded company lands on its home.
        splash(1, true, review + ("uid" to ""))
        follow(MainCompanyActivity::class.java)
        // Role 2 reaches the community home although not onboarded.
        splash(2, false)
        follow(MainCommunityActivity::class.java)
    }

    @Test
    fun splashSignsOutWhenTheProfileIsMissing() {
        for (role in listOf(1, 2)) {
            val splash = splash(role, true, saved = false)
            assertEquals(app.getString(R.string.error_user_not_found), toast())
            assertTrue(splash.findViewById<View>(R.id.clOptionsSplash).isShown)
            assertEquals(listOf(null, -1), listOf(FirebaseAuth.getInstance().currentUser, loginMethod()))
        }
    }

    @Test
    fun signInRoutesByRoleAndAccount() {
        val cid = signIn("rrhh@acme.example", "Laura Gomez")
        put("companies", cid, profile(1, cid))
        session(-1, onboarded = false)
        // The company profile exists and the session is not onboarded, so this sign-in ends on
        // company onboarding.
        google(login(1), "rrhh@acme.example", "Laura Gomez")
        follow(OnboardingCompanyActivity::class.java)
        assertEquals(1, loginMethod())

        val uid = facebookUid("juan@mail.example")
        put("users", uid, profile(2, uid))
        session(-1)
        facebook(login(2), "juan@mail.example", "Juan Perez")
        follow(MainCommunityActivity::class.java)
        assertEquals(2, loginMethod())

        session(-1)
        // No profile was saved for this new email, so the sign-in asks for a name and passes the
        // email along.
        google(login(1), "nueva@acme.example", "Sofia Diaz")
        val name = follow(RegisterNameActivity::class.java)
        assertEquals("nueva@acme.example", name.intent.getStringExtra(RegisterNameActivity.USER_EMAIL))
        name.onBackPressed()
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The login screen reopens for role 1; -1 as the default makes a missing extra fail.
        assertEquals(1, follow(LoginActivity::class.java).intent.getIntExtra(LoginActivity.USER_TYPE, -1))
    }
}
