/*
 * Entry screen that, on creation, attaches a SplashPresenter, initializes Places once per process,
 * and passes the current FirebaseAuth user and the launch intent's extras to checkSession. The
 * presenter answers through the SplashView methods: it toggles the progress bar, reveals the
 * option group, or calls one of the goTo routes. Each route starts its destination and finishes
 * this activity, so Back never returns here. When the options are shown, the start button maps the
 * checked radio button to LoginActivity index 0, 1 or 2.
 */
package com.selvelin.bubajobsandroid.ui.activities

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ActivitySplashBinding
import com.selvelin.bubajobsandroid.mvp.presenters.SplashPresenter
import com.selvelin.bubajobsandroid.mvp.views.SplashView
import com.selvelin.bubajobsandroid.ui.activities.community.MainCommunityActivity
import com.selvelin.bubajobsandroid.ui.activities.company.MainCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.EmployeeReviewActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.MainEmployeeActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingCompanyActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingEmployeeActivity
import com.selvelin.bubajobsandroid.utils.FRC
import com.google.android.libraries.places.api.Places
import com.google.firebase.auth.FirebaseAuth
import kotlinx.android.synthetic.main.activity_splash.*

/**
 * First activity to be shown when user open the app.
 * Checks whether the user is logged in or not.
 * If it is logged in it redirects to the main
 * activity, otherwise it redirects them to login
 * */
class SplashActivity : BaseActivity(), SplashView {

    // Assigned and attached in onCreate, and detached in onDestroy; any access before onCreate
    // fails because it is lateinit.
    private lateinit var splashPresenter: SplashPresenter<SplashView>

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are added here, so on this path checkSession receives an empty extras map.
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set content view
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)

        // Initialize presenter
        splashPresenter = SplashPresenter(this)
        // Attached before checkSession runs below, so the presenter already holds this view when
        // it decides where to route.
        splashPresenter.onAttach(this)

        // Initialize places
        val apiKey = getString(R.string.places_api_key)
        // This guard avoids initializing Places again when the splash is relaunched or recreated
        // in the same process.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, apiKey)
        }

        // Current user
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        // This is null when nobody is signed in, and it is handed to checkSession as is.
        val currentUser = auth.currentUser

        // Extract extras
        val extras = intent.extras.asMap()

        // Go to main activity or to login
        splashPresenter.checkSession(currentUser, extras)

        // Remote config
        FRC.fetch {
            // The fetched FRC values are only written to the verbose log under the Splash tag;
            // nothing on screen changes.
            logVerbose(FRC.geosearch_home_kms.toString())
            logVerbose(FRC.base_url)
            logVerbose(FRC.geosearch_home_kms.toString())
            logVerbose(FRC.distance_maps_meters.toString())
        }

        // UI
        btnStartOptionsSplash?.setOnClickListener {
            // rbFirst, rbSecond and rbThird map to login index 0, 1 and 2; any other id, or null,
            // starts nothing.
            val selectedOption = rgOptions?.checkedRadioButtonId
            when (selectedOption) {
                R.id.rbFirst -> LoginActivity.start(this@SplashActivity, AppConstants.UserType.EMPLOYEE)
                R.id.rbSecond -> LoginActivity.start(this@SplashActivity, AppConstants.UserType.COMPANY)
                R.id.rbThird -> LoginActivity.start(this@SplashActivity, AppConstants.UserType.HELPER)
            }
            // This runs whether or not a LoginActivity was started, so the splash always closes on
            // a tap.
            finish()
        }

        // Use this to change the color of the status bar
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // These steps only run on Lollipop and later, where statusBarColor exists; the system
            // bar background flag must be set and translucency cleared for the color to take
            // effect.
            window.statusBarColor = resources.getColor(R.color.grayDarkest)
        }
    }

    override fun showProgressBar() {
        progressBar?.visibility = VISIBLE
    }

    override fun hideProgressBar() {
        progressBar?.visibility = GONE
    }

    override fun showOptions() {
        clOptionsSplash?.visibility = VISIBLE
    }

    override fun goToEmployeeOnboarding() {
        OnboardingEmployeeActivity.start(this)
        finish()
    }

    override fun goToCompanyOnboarding() {
        OnboardingCompanyActivity.start(this)
        finish()
    }

    override fun goToEmployeeMain() {
        MainEmployeeActivity.start(this)
        finish()
    }

    override fun goToCompanyMain() {
        MainCompanyActivity.start(this)
        finish()
    }

    override fun goToCommunityMain() {
        MainCommunityActivity.start(this)
        finish()
    }

    override fun goToReviewEmployee(employeeId: String) {
        // Builds a back stack so that pressing Back from EmployeeReviewActivity lands on
        // MainCompanyActivity instead of leaving the app.
        TaskStackBuilder.create(this).run {
            addNextIntent(MainCompanyActivity.newIntent(applicationContext))
            addNextIntent(EmployeeReviewActivity.newIntent(applicationContext, employeeId))
            startActivities()
        }
        finish()
    }

    private fun logVerbose(msg: String) {
        Log.v("Splash", msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view that was attached in onCreate.
        splashPresenter.onDetach()
    }
}
