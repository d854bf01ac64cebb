package com.selvelin.bubajobsandroid

import android.app.Activity
import android.widget.EditText
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.selvelin.bubajobsandroid.ui.activities.LoginActivity
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** The entry steps a user takes: the role choice on the splash screen and the social sign-ins. */
abstract class EntrySteps : AppTest() {

    /** First start: picks [role] (0 employee, 1 company, 2 community) and taps start. */
    protected fun login(role: Int): LoginActivity {
        val splash = launch(SplashActivity::class.java)
        click(splash.findViewById(listOf(R.id.rbFirst, R.id.rbSecond, R.id.rbThird)[role]))
        click(splash.findViewById(R.id.btnStartOptionsSplash))
        return follow(LoginActivity::class.java)
    }

    /** Google button, then the account picker with [email] and [name] (null email: cancel). */
    protected fun google(login: Activity, email: String?, name: String = "") =
        signIn(login, R.id.btnGoogleLogin, SignInHubActivity::class.java, email, name)

    protected fun facebook(login: Activity, email: String?, name: String = "") =
        signIn(login, R.id.btnFacebookLogin, FacebookActivity::class.java, email, name)

    /** The uid of the Facebook account with [email] (signed in and out again). */
    protected fun facebookUid(email: String): String {
        val auth = FirebaseAuth.getInstance()
        auth.signInWithCredential(FacebookAuthProvider.getCredential(JSONObject().put("email", email).toString()))
        idle()
        return auth.currentUser!!.uid.also { auth.signOut() }
    }

    private fun signIn(login: Activity, button: Int, picker: Class<out Activity>, email: String?, name: String) {
        click(login.findViewById(button))
        val request = shadowOf(login).nextStartedActivityForResult
        val screen = launch(picker, request.intent)
        val root = screen.window.decorView
        if (email == null) click(root.findViewWithTag("cancel")) else {
            root.findViewWithTag<EditText>("email").setText(email)
            root.findViewWithTag<EditText>("name").setText(name)
            click(root.findViewWithTag("continue"))
        }
        shadowOf(login).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }
}
