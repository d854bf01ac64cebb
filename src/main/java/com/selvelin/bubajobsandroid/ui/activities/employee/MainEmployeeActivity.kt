/*
 * Runs the employee's main screen. A bottom tab bar swaps a job list and a slide view in the main
 * content frame, while a map fragment sits in a separate overlay frame that is only shown or
 * hidden. onCreate wires the click handlers, asks for location permission, and uses the last known
 * location to load nearby jobs through JobOfferViewModel. It also subscribes a job-interest
 * listener that tells all three fragments to reload, and fills the navigation drawer. Resume hooks
 * refresh the profile picture and drawer, and the checkFilter flag makes filtering rerun after a
 * return from the filter screen.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.MetadataEmployeeController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.selvelin.bubajobsandroid.ui.activities.community.NewCommunityJobActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.main.ListJobsMainFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.main.MapMainFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.main.SlideMainFragment
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.selvelin.bubajobsandroid.viewmodel.JobOfferViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.clans.fab.FloatingActionButton
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import de.hdodenhof.circleimageview.CircleImageView

class MainEmployeeActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var jobOfferViewModel: JobOfferViewModel
    /**
     * Set by goToFragment to the tag of the fragment last placed in the main frame; onBackPressed
     * reads it to decide whether back moves from the list tab to the slide tab.
     */
    private var currentFragmentTag: String? = null
    /**
     * Set when the filter screen is opened and cleared in onPostResume after filterJobs runs, so
     * filtering reruns once on the return from that screen, not on every resume.
     */
    private var checkFilter: Boolean = false

    /**
     * Assigned in subscribeJobInterestListener during onCreate; onDestroy reads it to unregister,
     * so it must be assigned before the activity can be destroyed or the lateinit read throws.
     */
    lateinit var listener: MetadataEmployeeController.JobInterestListener

    /**
     * Created once with the activity and reused by every goToFragment call, so switching tabs
     * swaps the same instances in and out instead of building new ones.
     */
    private var listJobsMainFragment: ListJobsMainFragment = ListJobsMainFragment()
    private var slideMainFragment: SlideMainFragment = SlideMainFragment()
    private var mapMainFragment: MapMainFragment = MapMainFragment()

    companion object {

        // Starts this screen with no extras; @JvmStatic lets Java callers use it without going
        // through Companion.
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainEmployeeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_main_employee)

        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

        // The controller is set up here, before this activity registers its own listener further
        // down in subscribeJobInterestListener.
        MetadataEmployeeController.setJobInterestListener()

        // Tapping either the avatar or the profile label opens the drawer from the start edge.
        findViewById<CircleImageView>(R.id.ivProfile)?.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }

        findViewById<AppCompatTextView>(R.id.tvProfile)?.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }

        // The list and slide tabs replace the main frame and show the camera button and its
        // backing view, which the map tab hides.
        findViewById<AppCompatImageView>(R.id.ivListJobs)?.setOnClickListener {

            goToFragment(listJobsMainFragment, ListJobsMainFragment.TAG)
            findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vwCamera)?.visibility = View.VISIBLE
        }

        findViewById<AppCompatImageView>(R.id.ivSlide)?.setOnClickListener {

            goToFragment(slideMainFragment, SlideMainFragment.TAG)
            findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vwCamera)?.visibility = View.VISIBLE

        }

        // The map tab does not replace the main frame; it reveals the overlay frame holding the
        // fragment added by initializeMap, so the list or slide fragment underneath stays in place
        // until back hides the overlay.
        findViewById<AppCompatImageView>(R.id.ivMap)?.setOnClickListener {

            findViewById<FrameLayout>(R.id.frameEmployeeMap)?.apply {
                visibility = View.VISIBLE
            }
            mapMainFragment.showList()
            findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.GONE
            findViewById<View>(R.id.vwCamera)?.visibility = View.GONE

        }

        findViewById<AppCompatImageView>(R.id.ivMessages)?.setOnClickListener {
            MessengersEmployeeActivity.start(this)
        }

        findViewById<AppCompatImageView>(R.id.ivConfigurations)?.setOnClickListener {
            // Consumed in onPostResume when the user comes back from the filter screen.
            checkFilter = true
            FilterEmployeeActivity.start(this)
        }

        findViewById<FloatingActionButton>(R.id.fabCamera)?.setOnClickListener {

            NewCommunityJobActivity.start(this)
        }

        setImageProfile(findViewById<CircleImageView>(R.id.ivProfile))

        // The request is asynchronous; if permission is still missing, getLastLocation below does
        // nothing and onRequestPermissionsResult tries again once the user answers.
        if (!PermissionUtils.isLocationsPermissionsGranted(this)) {
            PermissionUtils.askForFineLocationPermission(this)
        }

        // Both the client and the view model must exist before getLastLocation runs, because its
        // success callback uses the view model.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        jobOfferViewModel = ViewModelProviders.of(this).get(JobOfferViewModel::class.java)
        getLastLocation()

        subscribeJobInterestListener()
        // The listener is subscribed before the first fragment is shown; the list tab is the
        // default and this call also sets its tab icons.
        if (savedInstanceState == null) {
            goToFragment(listJobsMainFragment, ListJobsMainFragment.TAG)
            initializeMap()
        } else {
            (supportFragmentManager.findFragmentByTag(ListJobsMainFragment.TAG) as? ListJobsMainFragment)?.let { listJobsMainFragment = it }
            (supportFragmentManager.findFragmentByTag(SlideMainFragment.TAG) as? SlideMainFragment)?.let { slideMainFragment = it }
            (supportFragmentManager.findFragmentByTag(MapMainFragment.TAG) as? MapMainFragment)?.let { mapMainFragment = it }
            currentFragmentTag = supportFragmentManager.findFragmentById(R.id.frameEmployeeMain)?.tag
            currentFragmentTag?.let { onChangeTabIcons(it) }
        }

        setMenu()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retries the lookup whatever the user chose; getLastLocation checks the permission again,
        // so after a denial it does nothing.
        if (requestCode == PermissionUtils.FINE_LOCATION_REQUEST_CODE) {
            getLastLocation()
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshed on every resume so a picture changed in the profile screens shows when the
        // user returns.
        setImageProfile(findViewById<CircleImageView>(R.id.ivProfile))

        UserController.getCurrentUser()?.apply {
            // The profile label is visible only while the current user is not activated; with no
            // current user it keeps its previous visibility.
            findViewById<AppCompatTextView>(R.id.tvProfile)?.visibility = if (isActivated) View.GONE else View.VISIBLE
        }

        setMenu()
    }

    override fun onPostResume() {
        super.onPostResume()

        listJobsMainFragment.hideShowSearch(true)

        // Runs after onResume, so the filter is applied once the screen is back in front; clearing
        // the flag stops later resumes from filtering again.
        if (checkFilter) {
            jobOfferViewModel?.filterJobs()

            checkFilter = false
        }
    }

    override fun onBackPressed() {

        // Back is handled in a fixed order: close the map overlay and restore the camera button,
        // else switch from the list tab to the slide tab, else close an open drawer, else finish.
        // For example, with the list tab showing and the drawer open, the first press switches to
        // slide and the second closes the drawer.
        if (findViewById<FrameLayout>(R.id.frameEmployeeMap) != null && findViewById<FrameLayout>(R.id.frameEmployeeMap)?.visibility == View.VISIBLE) {
            findViewById<FrameLayout>(R.id.frameEmployeeMap)?.apply {
                visibility = View.GONE
            }
            findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vwCamera)?.visibility = View.VISIBLE
        } else if (currentFragmentTag == ListJobsMainFragment.TAG) {
            goToFragment(slideMainFragment, SlideMainFragment.TAG)
        } else if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            supportFragmentManager?.fragments?.clear()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the listener subscribed in onCreate so the controller no longer holds this
        // activity's callbacks.
        MetadataEmployeeController.removeListener(listener)
    }

    //region Map
    private fun initializeMap() {

        // The map fragment is added to its own frame rather than replacing the main one, and it is
        // not put on the back stack, so tab switches never remove it; only the frame's visibility
        // changes.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frameEmployeeMap, mapMainFragment, MapMainFragment.TAG)
            .commit()
    }
    //endregion

    //region Listener
    fun subscribeJobInterestListener() {
        // Both callbacks do the same thing: all three fragments are told to reload, whether or not
        // they are on screen. The jobsInterest list is not passed on, so each fragment reads the
        // data itself.
        listener = object : MetadataEmployeeController.JobInterestListener {

            override fun onListJobsInterestsChanged(jobsInterest: ArrayList<JobInterest>) {
                mapMainFragment.notifyListJobsChanged()
                listJobsMainFragment.notifyListJobsChanged()
                slideMainFragment.notifyListJobsChanged()
            }

            override fun onEmptyJobsInterest() {
                mapMainFragment.notifyListJobsChanged()
                listJobsMainFragment.notifyListJobsChanged()
                slideMainFragment.notifyListJobsChanged()
            }
        }
        MetadataEmployeeController.subscribe(listener)
    }
    //endregion

    //region Private Methods
    private fun goToFragment(fragment: Fragment, tag: String) {

        // Icons are updated and the tag recorded before the transaction, so onBackPressed sees the
        // new tab even while the commit is still pending.
        onChangeTabIcons(tag)

        currentFragmentTag = tag

        supportFragmentManager?.apply {
            // Each switch is pushed on the back stack under the activity's simple name, so
            // repeated switches add repeated entries.
            beginTransaction()
                .replace(R.id.frameEmployeeMain, fragment, tag)
                .addToBackStack(MainEmployeeActivity::class.java.simpleName)
                .commit()
        }
    }

    /**
     * The lint warning is suppressed because the explicit permission check below guards the query;
     * without permission the method returns without asking for a location.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (PermissionUtils.isLocationsPermissionsGranted(this))
            // lastLocation can complete with null when no fix is cached; then nothing is loaded.
            // With a location, jobs inside the perimeter are requested and the map fragment is
            // told to fetch its own last location.
            mFusedLocationClient?.lastLocation
                ?.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        jobOfferViewModel?.getJobsInsideThePerimeter(location, false)
                        mapMainFragment.getLastLocation()
                    }
                }
    }

    /**
     * Called from both onCreate and onResume; setOnClickListener replaces any earlier handler, so
     * repeated calls do not stack listeners.
     */
    fun setMenu() {

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val headerView = navigationView?.getHeaderView(0)
        headerView?.run {
            // With no current user, or a missing name part, the string template writes the text
            // null in that place.
            findViewById<TextView>(R.id.lblName)?.text = "${UserController.getCurrentUser()?.firstName} ${UserController.getCurrentUser()?.lastName}"
            findViewById<TextView>(R.id.lblEmail)?.text = UserController.getCurrentUser()?.email

            setImageProfile(findViewById<ImageView>(R.id.imgProfile))
        }

        findViewById<AppCompatButton>(R.id.btnCloseSession)?.apply {
            setOnClickListener {
                // The confirmation dialog opens and the drawer closes behind it.
                showCloseSeccionDialog()
                this@MainEmployeeActivity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            }
        }

        headerView?.run {
            findViewById<AppCompatButton>(R.id.btnMessages)?.apply {
                setOnClickListener {
                    // Both the messages and the edit-profile buttons send users who are not
                    // activated to the home profile screen instead; with no current user the tap
                    // does nothing and the drawer stays open.
                    UserController.getCurrentUser()?.let { currentUser ->
                        if (currentUser.isActivated) {
                            MessengersEmployeeActivity.start(this@MainEmployeeActivity)
                        } else {
                            HomeProfileEmployeeActivity.start(this@MainEmployeeActivity)
                        }
                        this@MainEmployeeActivity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
                    }
                }
            }

            findViewById<AppCompatButton>(R.id.btnHelp)?.apply {
                setOnClickListener {

                    // Builds a send intent with a fixed recipient and subject and opens a chooser,
                    // so the user picks the mail app.
                    with(Intent(Intent.ACTION_SEND)) {
                        var emailAdress: Array<String> = arrayOf("support@contact.example")
                        putExtra(Intent.EXTRA_SUBJECT, "Contacto")
                        putExtra(Intent.EXTRA_EMAIL, emailAdress)
                        type = "text/html"
                        startActivity(Intent.createChooser(this, "Enviar email"))
                        this@MainEmployeeActivity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
                    }
                }
            }

            findViewById<AppCompatButton>(R.id.btnEditProfile)?.apply {
                setOnClickListener {
                    UserController.getCurrentUser()?.let { currentUser ->
                        if (currentUser.isActivated) {
                            ProfileMenuEmployeeActivity.start(this@MainEmployeeActivity)
                        } else {
                            HomeProfileEmployeeActivity.start(this@MainEmployeeActivity)
                        }
                        this@MainEmployeeActivity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
                    }

                }
            }
        }

        // Resets the camera button and its backing view to visible each time the menu is rebuilt,
        // unless the map overlay is showing.
        if (findViewById<FrameLayout>(R.id.frameEmployeeMap)?.visibility != View.VISIBLE) {
            findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vwCamera)?.visibility = View.VISIBLE
        }
    }

    /**
     * One listener serves both buttons; only BUTTON_POSITIVE acts, and the negative button just
     * closes the dialog.
     */
    private fun showCloseSeccionDialog() {
        //create the dialog here
        val dialog = androidx.appcompat.app.AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        //set title for alert dialog
        dialog.setTitle(R.string.are_you_sure)
        //set message for alert dialog
        dialog.setMessage("Desea cerrar la sesi\u00f3n")
        // signs out only when the positive button is pressed
        val listener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Sign-out order: end the Firebase auth session, clear the cached current
                    // user, reset the stored login method to -1, then start the splash screen and
                    // finish this activity so back cannot return here.
                    val preferences = BubaSharedPreferences(this)
                    FirebaseAuth.getInstance().signOut()

                    UserController.setCurrentUser(null)
                    preferences.saveInt("LOGIN_METHOD", -1)

                    SplashActivity.start(this)
                    finish()
                }
            }
        }
        //performing positive action
        dialog.setPositiveButton(R.string.yes, listener)
        //performing cancel action
        dialog.setNegativeButton(R.string.no, listener)
        //create the alert dialog with alert dialog builder instance
        val alertDialog = dialog.create()
        //show the alert dialog
        alertDialog.show()
    }

    /**
     * Only the two main-frame tags change the tab bar; any other tag leaves it as it is. The
     * selected tab gets the highlighted background and a white icon, and the other loses its
     * background and gets a blue icon.
     */
    private fun onChangeTabIcons(tag: String) {

        if (tag == SlideMainFragment.TAG) {
            findViewById<ConstraintLayout>(R.id.clListJobs)?.background = null
            findViewById<AppCompatImageView>(R.id.ivListJobs)?.setImageResource(R.drawable.ic_menu_blue)
            findViewById<ConstraintLayout>(R.id.clSlide)?.background = ContextCompat.getDrawable(this@MainEmployeeActivity, R.drawable.bg_blue_item_selected_white_stroke)
            findViewById<AppCompatImageView>(R.id.ivSlide)?.setImageResource(R.drawable.ic_slider_white)
        } else if (tag == ListJobsMainFragment.TAG) {
            findViewById<ConstraintLayout>(R.id.clListJobs)?.background = ContextCompat.getDrawable(this@MainEmployeeActivity, R.drawable.bg_blue_item_selected_white_stroke)
            findViewById<AppCompatImageView>(R.id.ivListJobs)?.setImageResource(R.drawable.ic_menu_white)
            findViewById<ConstraintLayout>(R.id.clSlide)?.background = null
            findViewById<AppCompatImageView>(R.id.ivSlide)?.setImageResource(R.drawable.ic_slider_blue_new)
        }
    }

    //endregion

    //region Navigation events
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            else -> {
                //Do nothing
            }
        }

        // Returning true tells NavigationView the selection was handled, for any item id.
        return true
    }
    //endregion

    //region Set Image
    private fun setImageProfile(image: ImageView?) {
        // Does nothing when the view is null or there is no current user.
        image?.let {
            UserController.getCurrentUser()?.run {
                // Loads only when the first picture path is non-empty: pics ["", "b"] is skipped
                // even though a second path exists, and an empty list is skipped too; in those
                // cases the view keeps its previous image. The !! below runs only after these
                // checks pass.
                if (presentation?.pics?.isEmpty() == false && (presentation?.pics?.get(0)?.length ?: 0) > 0) {
                    val profileRef = FirebaseStorage.getInstance().getReference(presentation?.pics?.get(0)!!)
                    // The disk cache is turned off so a new image stored at the same path is
                    // fetched again; a failed load shows ic_newbuba.
                    GlideApp.with(this@MainEmployeeActivity)
                        .load(profileRef)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.ic_newbuba)
                        .into(image)
                }
            }
        }
    }
    //endregion
}
