/*
 * Signs a user in with Google or Facebook, turns the provider token into a Firebase credential,
 * and passes the resulting Firebase user to LoginPresenter, which reports back through the
 * LoginView callbacks implemented here. Google sign-in launches an account-picker intent, and its
 * result returns through onActivityResult under RC_SIGN_IN. Facebook login registers a callback
 * that fires when onActivityResult forwards FB_SIGN_IN results to callbackManager. Both paths end
 * in signInWithCredential and then, only when userType was supplied, in the presenter's Firestore
 * lookup. The presenter is attached in onCreate before any login can start and detached in
 * onDestroy.
 */
package com.selvelin.bubajobsandroid.ui.activities

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.LoginPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoginView
import com.selvelin.bubajobsandroid.ui.activities.community.MainCommunityActivity
import com.selvelin.bubajobsandroid.ui.activities.company.MainCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingCompanyActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingEmployeeActivity
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.android.synthetic.main.activity_login.*
import java.util.Arrays

class LoginActivity : BaseActivity(), LoginView {

    /**
     * Shows the spinner and makes all three login buttons unclickable, so a second sign-in cannot
     * start while one is running; hideProgressBar undoes both.
     */
    override fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
        btnGoogleLogin?.isClickable = false
        btnEmailLogin?.isClickable = false
        btnFacebookLogin?.isClickable = false
    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
        btnGoogleLogin?.isClickable = true
        btnEmailLogin?.isClickable = true
        btnFacebookLogin?.isClickable = true
    }

    private val TAG = LoginActivity::class.java.name
    /**
     * Created and attached in onCreate, which every click handler and sign-in callback relies on
     * having run first.
     */
    private lateinit var loginPresenter: LoginPresenter<LoginView>
    /**
     * Set only when the Facebook button is clicked, and recreated on each click, so the forward in
     * onActivityResult does nothing until then.
     */
    var callbackManager: CallbackManager? = null

    /**
     * Request code used to launch the Google sign-in intent and to recognise its result in
     * onActivityResult.
     */
    private val RC_SIGN_IN = 9001

    /**
     * Results whose request code equals this value are forwarded to callbackManager instead of
     * being handled here.
     */
    private val FB_SIGN_IN = 64206

    private lateinit var mAuth: FirebaseAuth
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Stays null when the launching intent had no extras; in that case both sign-in paths stop
     * after Firebase authentication and never reach the presenter.
     */
    private var userType: Int? = null

    /**
     * Profile filled in goToRegister for user type 2, and made the current user in
     * saveHelperSuccessfuly.
     */
    private var user: User? = User()

    companion object {
        const val USER_TYPE = "USER_TYPE"

        @JvmStatic
        fun start(context: Context, userType: Int?) {
            // Passes userType under USER_TYPE, which onCreate and goToRegister read back.
            val starter = Intent(context, LoginActivity::class.java)
            starter.putExtra(USER_TYPE, userType)
            context.startActivity(starter)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login)
        loginPresenter = LoginPresenter(this)
        loginPresenter.onAttach(this)

        // Raises the progress bar's translation Z so it draws above sibling views such as the
        // buttons.
        ViewCompat.setTranslationZ(progressBar, 99f)

        // Requesting the ID token with the web client id lets firebaseAuthWithGoogle build a
        // Firebase credential from the returned account.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        mAuth = FirebaseAuth.getInstance()

        // Bundle.getInt returns 0 when the key is absent, so extras without USER_TYPE still give
        // userType 0.
        if (intent != null && intent.extras != null) userType = intent?.extras?.getInt(USER_TYPE)

        btnGoogleLogin?.setOnClickListener {
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        ivBack?.setOnClickListener {
            // Back clears every sign-in state this screen depends on: the Firebase session, the
            // cached current user and company, and LOGIN_METHOD, which is stored as -1. It then
            // returns to the splash screen.
            val bubaSharedPreferences = BubaSharedPreferences(this)
            FirebaseAuth.getInstance().signOut()
            UserController.setCurrentUser(null)
            CompanyController.setCurrentCompany(null)
            bubaSharedPreferences.saveInt("LOGIN_METHOD", -1)

            SplashActivity.start(this)
            finish()
        }

        // Signing out of both providers at startup keeps the next attempt from silently reusing a
        // previously cached account.
        mGoogleSignInClient.signOut()
        LoginManager.getInstance().logOut()

        btnFacebookLogin?.setOnClickListener {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))
            // The callback is registered on the newly created callbackManager, so the manager from
            // the latest click receives the result.
            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        Log.d("FacebookLogin", "token received")
                        // A Graph "me" request fetches the email separately, and that value is
                        // what handleFacebookAccessToken passes on to the presenter.
                        GraphRequest.newMeRequest(loginResult.accessToken) { obj, response ->
                            Log.v("LoginActivity", response.toString())
                            handleFacebookAccessToken(loginResult.accessToken, obj.optString("email"))
                        }.executeAsync()
                    }

                    override fun onCancel() {
                        Log.d("FacebookLogin", "Facebook onCancel.")
                    }

                    override fun onError(error: FacebookException) {
                        Log.d("FacebookLogin", "Facebook onError.")
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("RequestCode", requestCode.toString())
        Log.d("ResultCode", resultCode.toString())
        Log.d("Data", data.toString())
        if (requestCode == RC_SIGN_IN) {
            showProgressBar()
            // getResult throws ApiException when the Google flow failed or was cancelled; the
            // catch block re-enables the buttons and shows an error toast.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                hideProgressBar()
                val toast = Toast.makeText(
                    this,
                    R.string.error_login,
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        } else if (requestCode == FB_SIGN_IN) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount?) {
        // The ID token requested in onCreate becomes a Google credential, with no access token.
        val credential = GoogleAuthProvider.getCredential(account?.idToken, null)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(
                this
            ) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(TAG, "signInWithCredential:success")
                    val user = mAuth.currentUser
                    AppUtils.hideSoftKeyboard(window.decorView.rootView)
                    // Passes the Google account's email alongside the Firebase user.
                    userType?.let { loginPresenter.getUserFromFirestore(user, account?.email, it) }
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    hideProgressBar()
                    val toast = Toast.makeText(
                        this,
                        R.string.user_null,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            }
    }

    /**
     * Splits on single spaces. Two words give the first and last name. Three words put the first
     * two in firstName and the third in lastName, so "A B C" gives firstName "A B" and lastName
     * "C". Any other count, including one word, puts the whole string in firstName. A null name
     * leaves user untouched.
     */
    private fun setNameAndLastName(name: String?) {
        if (name != null) {
            val splitName = name.split(" ")
            when (splitName.size) {
                2 -> {
                    user?.firstName = splitName[0]
                    user?.lastName = splitName[1]
                }
                3 -> {
                    var firstName = splitName[0]
                    firstName += " ${splitName[1]}"
                    user?.firstName = firstName
                    user?.lastName = splitName[2]
                }
                else -> user?.firstName = name
            }
        }
    }

    override fun goToRegister(currentUser: FirebaseUser?, email: String?) {
        if (currentUser != null) {
            // Re-reads the user type from the intent instead of using the value stored in
            // onCreate.
            userType = intent?.extras?.getInt(
                USER_TYPE
            )
            when (userType) {
                // Type 2 skips the registration screens. The profile is filled from the Firebase
                // user, falling back to the passed email when Firebase has none, and then saved.
                // The outcome arrives through saveHelperSuccessfuly or saveHelperCancelled.
                AppConstants.UserType.HELPER -> {
                    setNameAndLastName(currentUser.displayName)
                    this.user?.uid = currentUser.uid
                    this.user?.email = currentUser.email
                    if (currentUser.email == null) this.user?.email = email
                    loginPresenter.saveUserOnFS(this.user)
                }
                // Types 0 and 1 continue in RegisterNameActivity with the Firebase user and email,
                // and this screen finishes so Back does not return to it.
                AppConstants.UserType.EMPLOYEE ->
                    RegisterNameActivity.start(this, userType, currentUser, email)
                    .also {
                        finish()
                    }

                AppConstants.UserType.COMPANY -> {
                    RegisterNameActivity.start(this, userType, currentUser, email)
                        .also {
                            finish()
                        }
                }
            }
        }
        // Runs in every case, including a null user or an unmatched type, so the buttons are
        // re-enabled.
        hideProgressBar()
    }

    override fun goToEmployeeOnboarding() {
        // Each navigation method starts the target screen and then finishes this one, which
        // removes login from the back stack.
        OnboardingEmployeeActivity.start(this).also {
            finish()
        }
    }

    override fun goToCompanyOnboarding() {
        OnboardingCompanyActivity.start(this).also {
            finish()
        }
    }

    override fun goToEmployeeMain() {
        MainEmployeeActivity.start(this).also {
            finish()
        }
    }

    override fun goToCompanyMain() {
        MainCompanyActivity.start(this).also {
            finish()
        }
    }

    override fun goToCommunityMain() {
        MainCommunityActivity.start(this).also {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter once the activity is destroyed.
        loginPresenter.onDetach()
    }

    fun handleFacebookAccessToken(token: AccessToken, userEmail: String?) {
        Log.d(TAG, "handleFacebookAccessToken:$token")
        // Exchanges the Facebook access token string for a Firebase credential; the rest follows
        // firebaseAuthWithGoogle.
        val credential = FacebookAuthProvider.getCredential(token.token)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(TAG, "signInWithCredential:success")
                    val user = mAuth.currentUser
                    AppUtils.hideSoftKeyboard(window.decorView.rootView)
                    // userEmail comes from optString, so it is an empty string when the Graph
                    // response had no email field.
                    userType?.let { loginPresenter.getUserFromFirestore(user, userEmail, it) }
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    val toast = Toast.makeText(
                        this,
                        R.string.user_null,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            }
    }

    override fun saveHelperSuccessfuly() {
        // Publishes the profile built in goToRegister as the current user before moving to the
        // community screen.
        UserController.setCurrentUser(user)
        BubaSharedPreferences(this).saveInt("LOGIN_METHOD", 2)
        val toast = Toast.makeText(
            this,
            "usuario guardado",
            Toast.LENGTH_SHORT
        )
        toast.show()

        goToCommunityMain()
    }

    override fun saveHelperCancelled() {
        val toast = Toast.makeText(
            this,
            "error al guardar",
            Toast.LENGTH_SHORT
        )
        toast.show()
    }

    /**
     * Shows the presenter's error text unchanged.
     */
    override fun userLoadError(error: String) {
        val toast = Toast.makeText(
            this,
            error,
            Toast.LENGTH_SHORT
        )
        toast.show()
    }
}
