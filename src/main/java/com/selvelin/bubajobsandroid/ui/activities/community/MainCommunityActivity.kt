/*
 * Hosts the community job screen: it shows a job list fragment, a navigation drawer with the
 * signed-in user's name, email and picture, and a floating menu that opens
 * NewCommunityJobActivity. On creation it asks for location permission if needed, reads the last
 * known location and passes it to JobOfferViewModel to load nearby jobs. When the permission
 * result arrives, it reads the location again. The location client and view model must be assigned
 * before getLastLocation runs, because its callback reads jobOfferViewModel. The profile picture
 * is loaded from Firebase Storage with Glide on creation and again on every resume.
 */
package com.selvelin.bubajobsandroid.ui.activities.community

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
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
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.main.ListJobsMainFragment
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.selvelin.bubajobsandroid.viewmodel.JobOfferViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage

import de.hdodenhof.circleimageview.CircleImageView

class MainCommunityActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Tag of the fragment most recently shown by goToFragment, also used as the fragment manager
     * tag for that transaction.
     */
    private var currentFragmentTag: String? = null

    /**
     * Assigned in onCreate before getLastLocation, whose success callback reads it; reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var jobOfferViewModel: JobOfferViewModel


    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Created once with the activity, so onPostResume reaches the same instance that goToFragment
     * placed in the container.
     */
    private val listJobsMainFragment = ListJobsMainFragment()


    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainCommunityActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this@MainCommunityActivity, R.layout.activity_main_community)

        // The ?. call skips this when the layout has no such view.
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

        MetadataEmployeeController.setJobInterestListener()

        findViewById<CircleImageView>(R.id.ivProfile)?.setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }


        //Picture profile
        setImageProfile(findViewById<CircleImageView>(R.id.ivProfile))



        //Location permission
        if (!PermissionUtils.isLocationsPermissionsGranted(this)) {
            // The request is asynchronous; the answer comes back through
            // onRequestPermissionsResult, which retries the location lookup.
            PermissionUtils.askForFineLocationPermission(this@MainCommunityActivity)
        }

        findViewById<FloatingActionButton>(R.id.menuItemCamera)?.setOnClickListener {
            findViewById<FloatingActionMenu>(R.id.fab)?.close(true)
            NewCommunityJobActivity.start(this@MainCommunityActivity)

        }


        // Both assignments must stay before getLastLocation below.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this@MainCommunityActivity)
        jobOfferViewModel = ViewModelProviders.of(this@MainCommunityActivity).get(JobOfferViewModel::class.java)

        getLastLocation()


        //On the inicial state
        goToFragment(listJobsMainFragment, ListJobsMainFragment.TAG)

        setMenu()

        findViewById<FloatingActionMenu>(R.id.fab)?.setClosedOnTouchOutside(true)

    }


    override fun onPostResume() {
        super.onPostResume()

        // onPostResume runs after the fragments have resumed, so the list's search is hidden every
        // time the activity comes back to the front.
        listJobsMainFragment.hideShowSearch(false)
    }


    fun setMenu() {

        // Uses the first header view; when currentUser is null, the labels receive null text and
        // show empty.
        val headerView = findViewById<NavigationView>(R.id.nav_view)?.getHeaderView(0)
        headerView?.let {
            it.findViewById<TextView>(R.id.lblName)?.text = UserController.currentUser?.fullName()
        }


        headerView?.let {
            it.findViewById<TextView>(R.id.lblEmail)?.text = UserController.currentUser?.email
        }
        setImageProfile(headerView?.findViewById(R.id.imgProfile))

        // Shows the confirmation dialog and closes the drawer straight away, without waiting for
        // the user's answer.
        findViewById<AppCompatButton>(R.id.btnCloseSession)?.setOnClickListener {

            showCloseSeccionDialog()
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)

        }
    }


    private fun showCloseSeccionDialog() {


        val contextThemeWrapper: Context = ContextThemeWrapper(this@MainCommunityActivity, R.style.AlertDialogCustom)

        val builder: AlertDialog.Builder = AlertDialog.Builder(contextThemeWrapper)


        builder.setTitle("\u00bf Esta seguro ?")
        builder.setMessage("Desea cerrar la sesi\u00f3n")


        // One listener serves both buttons; only the positive button acts, and the negative one
        // just lets the dialog dismiss.
        val listener = DialogInterface.OnClickListener { dialog, button ->
            if (DialogInterface.BUTTON_POSITIVE == button) {


                // Sign-out order: end the Firebase session, clear the cached user, store -1 under
                // LOGIN_METHOD, open the splash screen, then finish so Back cannot return here.
                val preferences = BubaSharedPreferences(this)
                FirebaseAuth.getInstance().signOut()
                UserController.currentUser = null
                preferences.saveInt("LOGIN_METHOD", -1)
                SplashActivity.start(this@MainCommunityActivity)
                finish()
            }
        }


        builder.setPositiveButton(R.string.yes, listener)
        builder.setNegativeButton(R.string.no, listener)

        val dialog: AlertDialog = builder.create()

        dialog.show()
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        // Returns true for every item, so the drawer marks the tapped item as selected, but no
        // item starts any action.
        return true
    }

    private fun setImageProfile(image: ImageView?) {
        if (image != null) {
            val currentUser = UserController.currentUser
            // Checks each nullable level before reading; only the first picture is used, so pics =
            // ["p/a.jpg", "p/b.jpg"] loads p/a.jpg. An empty string skips loading and leaves the
            // current image.
            if (currentUser != null && currentUser.presentation != null && currentUser.presentation!!.pics != null
                    && !currentUser.presentation!!.pics!!.isEmpty()) {
                val user_image_url = currentUser.presentation!!.pics!![0]
                if (user_image_url.isNotEmpty()) {
                    // The string is treated as a path in the default storage bucket.
                    val storageReference = FirebaseStorage.getInstance().getReference(user_image_url)
                    // The disk cache is off, so each load fetches again and a changed picture
                    // shows on the next resume; on failure the ic_newbuba drawable is shown.
                    GlideApp.with(this@MainCommunityActivity)
                            .load(storageReference)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.drawable.ic_newbuba)
                            .into(image)
                }
            }
        }
    }


    /**
     * The lint warning is suppressed because the permission is checked at run time just below.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {

        if (PermissionUtils.isLocationsPermissionsGranted(this@MainCommunityActivity)) {
            // lastLocation can succeed with null when there is no recent fix; then no jobs are
            // requested and nothing retries.
            mFusedLocationClient?.lastLocation
                    ?.addOnSuccessListener(object : OnSuccessListener<Location> {
                        override fun onSuccess(location: Location?) {
                            location?.let {
                                jobOfferViewModel.getJobsInsideThePerimeter(location, true)
                            }
                        }
                    })
        }

    }


    private fun goToFragment(fragment: Fragment, tag: String) {
        currentFragmentTag = tag

        // replace removes whatever fragment is in frameEmployeeMain, and the back stack entry is
        // named after this class's simple name.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameEmployeeMain, fragment, currentFragmentTag)
                .addToBackStack(MainCommunityActivity::class.java.simpleName)
                .commit()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Runs whether the permission was granted or denied; getLastLocation checks again, so a
        // denial does nothing.
        if (requestCode == PermissionUtils.FINE_LOCATION_REQUEST_CODE) {
            getLastLocation()
        }

    }


    override fun onResume() {
        super.onResume()

        // Refreshes only the toolbar avatar, not the drawer header; on first start the picture is
        // loaded both here and in onCreate.
        setImageProfile(findViewById<CircleImageView>(R.id.ivProfile))
    }


    override fun onBackPressed() {
        // Back first closes an open drawer; otherwise it finishes the activity rather than popping
        // the entries added by goToFragment.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            supportFragmentManager.fragments.clear()
            finish()
        }
    }


}
