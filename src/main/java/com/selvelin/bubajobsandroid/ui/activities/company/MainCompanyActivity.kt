/*
 * Runs the company home screen: a drawer menu, a tab bar that swaps a list view and a slide view
 * of users in one container, and a map fragment kept in a separate overlay frame. onCreate wires
 * every click handler, asks for fine location, hands the last known location to the UserViewModel,
 * subscribes to company-contact updates and shows the list tab first. The three fragments are
 * built once as fields and reused, so switching tabs re-attaches the same instances. Callbacks
 * share the current tab tag, the map frame's visibility and a flag that is set before opening the
 * filter screen and consumed on return.
 */
package com.selvelin.bubajobsandroid.ui.activities.company

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.selvelin.bubajobsandroid.ui.activities.community.NewCommunityJobActivity
import com.selvelin.bubajobsandroid.ui.fragments.company.main.ListUsersMainFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.main.MapUsersMainFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.main.SlideUsersMainFragment
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import com.selvelin.bubajobsandroid.utils.PermissionUtils
import com.selvelin.bubajobsandroid.viewmodel.UserViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.clans.fab.FloatingActionButton
import com.github.midatro.shapetextdrawable.ShapeForm
import com.github.midatro.shapetextdrawable.ShapeTextDrawable
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.JvmStatic

class MainCompanyActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * These instances live as long as the activity. goToFragment re-attaches the same objects, and
     * the contacts listener pushes updates into all three whether or not they are on screen.
     */
    private var listUsersMainFragment = ListUsersMainFragment()
    private var slideUsersMainFragment = SlideUsersMainFragment()
    private var mapUsersMainFragment = MapUsersMainFragment()

    /**
     * Tag of the fragment last placed in the main container. onBackPressed reads it to decide
     * whether Back moves from the list tab to the slide tab. It is null only until the
     * goToFragment call in onCreate.
     */
    private var currentFragmentTag: String? = null

    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set to true when the filter screen is opened and cleared in onPostResume after re-filtering.
     * Users are therefore filtered once per visit to that screen, not on every resume.
     */
    private var checkFilter = false
    private lateinit var userViewModel: UserViewModel
    /**
     * Assigned in subscribeCompanyContactsListener during onCreate. onDestroy reads it to
     * unsubscribe, so onCreate must have reached that call before the activity is destroyed.
     */
    lateinit var listener: MetadataCompanyController.CompanyContactsListener

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, MainCompanyActivity::class.java)
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(newIntent(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through data binding, but the binding object is not kept. Every
        // view below is looked up with findViewById.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_main_company)

        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

        MetadataCompanyController.setCompanyContactsListener()

        findViewById<CircleImageView>(R.id.ivProfile)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
            }
        })

        findViewById<AppCompatTextView>(R.id.tvProfile)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
            }
        })

        // The list and slide tabs both go through goToFragment, which swaps the main container and
        // updates the tab icons. Both keep the camera button visible.
        findViewById<AppCompatImageView>(R.id.ivListUsers)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goToFragment(listUsersMainFragment, ListUsersMainFragment.TAG)
                findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.VISIBLE
                findViewById<View>(R.id.vwCamera)?.visibility = View.VISIBLE
            }
        })

        findViewById<AppCompatImageView>(R.id.ivSlide)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goToFragment(slideUsersMainFragment, SlideUsersMainFragment.TAG)
                findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.VISIBLE
                findViewById<View>(R.id.vwCamera)?.visibility = View.VISIBLE
            }
        })

        // The map tab does not use goToFragment. The map fragment stays attached in its own frame
        // and is only made visible, so currentFragmentTag and the tab icons stay as they were. The
        // camera button is hidden while the map covers the screen, and onBackPressed brings it
        // back.
        findViewById<AppCompatImageView>(R.id.ivMap)?.setOnClickListener {
            findViewById<FrameLayout>(R.id.frameEmployeeMap)?.setVisibility(View.VISIBLE)
            mapUsersMainFragment.showList()
            findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.GONE
            findViewById<View>(R.id.vwCamera)?.visibility = View.GONE
        }

        findViewById<AppCompatImageView>(R.id.ivMessages)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MessengersCompanyActivity.start(this@MainCompanyActivity)
            }
        })

        findViewById<AppCompatImageView>(R.id.ivConfigurations)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is set before the filter screen starts, so onPostResume re-filters when
                // this activity comes back to the front.
                checkFilter = true
                FilterCompanyActivity.start(this@MainCompanyActivity)
            }
        })

        findViewById<FloatingActionButton>(R.id.fabCamera)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NewCommunityJobActivity.start(this@MainCompanyActivity)
            }
        })

        // The top-bar avatar uses the person-icon fallback (isMenu false). onResume repeats this
        // call, so picture changes made on other screens show up here.
        setImageProfile(findViewById<CircleImageView>(R.id.ivProfile), false)

        // Asks for GPS permission if it wasn't granted
        if (!PermissionUtils.isLocationsPermissionsGranted(this)){
            PermissionUtils.askForFineLocationPermission(this)
        }
        // The client is created whether or not permission was granted. getLastLocation checks
        // permission itself, and onRequestPermissionsResult calls it again once the user answers
        // the prompt.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // This must be assigned before getLastLocation runs, because that method's success
        // callback passes the location to this view model.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        getLastLocation()

        subscribeCompanyContactsListener()

        if (savedInstanceState == null) {
            goToFragment(listUsersMainFragment, ListUsersMainFragment.TAG)
        } else {
            (supportFragmentManager.findFragmentByTag(ListUsersMainFragment.TAG) as? ListUsersMainFragment)?.let { listUsersMainFragment = it }
            (supportFragmentManager.findFragmentByTag(SlideUsersMainFragment.TAG) as? SlideUsersMainFragment)?.let { slideUsersMainFragment = it }
            currentFragmentTag = supportFragmentManager.findFragmentById(R.id.frameEmployeeMain)?.tag
            currentFragmentTag?.let { onChangeTabIcons(it) }
        }
        // Adds the map fragment once into its own frame. After this it is only shown or hidden by
        // changing the frame's visibility; it is never replaced.
        initializeMap()
        setMenu()
    }

    /**
     * onPostResume runs after the activity and its fragments have resumed. The flag is cleared
     * right after filtering, so a resume without a prior visit to the filter screen does nothing.
     */
    override fun onPostResume() {
        super.onPostResume()
        if(checkFilter) {
            userViewModel.filterUsers()
            checkFilter = false
        }
    }

    /**
     * Fills the drawer header from the current company and binds its buttons. It runs from
     * onCreate and again on every onResume, so each call replaces the previous click listeners
     * rather than adding more. Missing company fields leave the labels set to null text.
     */
    fun setMenu(){
        val navView  = findViewById<NavigationView>(R.id.nav_view)

        // NavigationView inflates its header separately, so header views are searched inside
        // header 0. btnCloseSession is searched in the activity layout instead.
        val headerLayout = navView?.getHeaderView(0)
        headerLayout?.findViewById<TextView>(R.id.lblName)?.text = CompanyController.getCurrentCompany()?.company
        headerLayout?.findViewById<TextView>(R.id.lblEmail)?.text = CompanyController.getCurrentCompany()?.email

        setImageProfile(headerLayout?.findViewById<ImageView>(R.id.imgProfile), true)
        findViewById<AppCompatButton>(R.id.btnCloseSession)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCloseSeccionDialog()
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)

            }
        })
        headerLayout?.findViewById<AppCompatButton>(R.id.btnMessages)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val company = CompanyController.getCurrentCompany()
                // With no company loaded, nothing opens and the drawer stays open. An activated
                // company goes to its messages; any other company is sent to the profile screen
                // instead.
                company?.let { company ->
                    if (company.isActivated){
                        MessengersCompanyActivity.start(this@MainCompanyActivity)
                    } else {
                        ProfileCompanyActivity.start(this@MainCompanyActivity)
                    }
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
                }
            }
        })
        headerLayout?.findViewById<AppCompatButton>(R.id.btnEditProfile)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val company = CompanyController.getCurrentCompany()
                company?.let { company ->
                    if (company.isActivated){
                        // An activated company with no cid opens nothing, but the drawer still
                        // closes.
                        company.cid?.let {
                            CompanyProfileDetailActivity.start(this@MainCompanyActivity, it)
                        }
                    } else {
                        ProfileCompanyActivity.start(this@MainCompanyActivity)
                    }
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
                }
            }
        })
        headerLayout?.findViewById<AppCompatButton>(R.id.btnSupport)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Builds an ACTION_SEND email intent with a fixed recipient and subject, and shows
                // it through a chooser so the user picks the mail app.
                val intent = Intent(Intent.ACTION_SEND)
                val email = arrayOf("support@mail.example")
                intent.putExtra(Intent.EXTRA_SUBJECT, "Contacto")
                intent.putExtra(Intent.EXTRA_EMAIL, email)
                intent.type = "text/html"
                startActivity(Intent.createChooser(intent, "Enviar email"))
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)

            }
        })
        // Routes the same way as the edit-profile button: an activated company with a cid opens
        // its detail screen, and any other company opens the profile screen.
        headerLayout?.findViewById<AppCompatButton>(R.id.btnViewProfile)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val company = CompanyController.getCurrentCompany()
                company?.let { company ->
                    if (company.isActivated){
                        company.cid?.let {
                            CompanyProfileDetailActivity.start(this@MainCompanyActivity, it)
                        }
                    } else {
                        ProfileCompanyActivity.start(this@MainCompanyActivity)
                    }
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
                }
            }
        })

        // Makes the camera button visible on every call, including from onResume, so it reappears
        // after returning from another screen, unless the map overlay is showing.
        if (findViewById<FrameLayout>(R.id.frameEmployeeMap)?.visibility != View.VISIBLE) {
            findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vwCamera)?.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for confirmation before signing out. Both buttons share one listener, but only the
     * positive button acts; the negative one just dismisses the dialog.
     */
    private fun showCloseSeccionDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        builder.setTitle("\u00bf Esta seguro ?")
        builder.setMessage("Desea cerrar la sesi\u00f3n")

        val listener = DialogInterface.OnClickListener(function = fun(dialog: DialogInterface, which: Int) {
            when{
                which == DialogInterface.BUTTON_POSITIVE -> {
                    // Signing out clears the Firebase session and the cached company, and stores
                    // -1 as the login method. It then restarts from the splash screen and finishes
                    // this activity, so Back cannot return here.
                    val preferences = BubaSharedPreferences(this)
                    FirebaseAuth.getInstance().signOut();
                    CompanyController.setCurrentCompany(null)
                    preferences.saveInt("LOGIN_METHOD", -1)
                    SplashActivity.start(this)
                    this.finish()
                }
            }
        })

        builder.setPositiveButton(R.string.yes, listener);
        builder.setNegativeButton(R.string.no, listener);

        val mAlertDialog: AlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * Matches no item ids and always reports the selection as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return true
    }

    /**
     * Loads the company's first picture into the given view. If there is no company or pics is
     * null, the view is left untouched. An empty list or an empty first entry gives a placeholder:
     * a square text drawable in the drawer (isMenu true), or the person icon elsewhere. For
     * example, pics = [] short-circuits on isEmpty before pics[0] is read, so it gets the
     * placeholder. Any other first entry is treated as a Firebase Storage path and loaded through
     * Glide.
     */
    private fun setImageProfile(image: ImageView?, isMenu: Boolean){
        if (image == null) return
        CompanyController.getCurrentCompany()?.pics?.let { pics ->
            if (pics.isEmpty() || pics[0]!!.length <= 0){
                if (isMenu) {
                    image.setImageDrawable(
                        ShapeTextDrawable(
                            ShapeForm.SQUARE,
                            ContextCompat.getColor(this, R.color.blueLight),
                            10f,
                            "A",
                            ContextCompat.getColor(this, R.color.white)
                        )
                    )
                } else {
                    image.setImageResource(R.drawable.ic_profile_person)
                }
            } else {
                val storage: FirebaseStorage = FirebaseStorage.getInstance()
                val storageRef: StorageReference = storage.getReference(pics.get(0)!!)

                // Disk caching is off, so a picture replaced at the same storage path is fetched
                // again instead of being served from disk. The person icon is shown if loading
                // fails.
                GlideApp.with(this)
                    .load(storageRef)
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // CACHE MANAGEMENT
                    .error(R.drawable.ic_profile_person)
                    .into(image)
            }
        }
    }

    /**
     * The permission check at the top of this method backs the lint suppression. A null location,
     * meaning the provider has none cached, is ignored, so no users are loaded until a later call
     * gets a location.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (PermissionUtils.isLocationsPermissionsGranted(this)){
            mFusedLocationClient?.lastLocation?.addOnSuccessListener(object :
                OnSuccessListener<Location?> {
                override fun onSuccess(location: Location?) {
                    if (location != null) {
                        // The view model loads users near this location, and the map fragment is
                        // told to read the location again.
                        userViewModel.getUsersInsideThePerimeter(location)
                        mapUsersMainFragment.getLastLocation()
                    }
                }
            })
        }
    }

    private fun initializeMap(){
        (supportFragmentManager.findFragmentByTag(MapUsersMainFragment.TAG) as? MapUsersMainFragment)?.let {
            mapUsersMainFragment = it
            return
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.frameEmployeeMap, mapUsersMainFragment, MapUsersMainFragment.TAG)
            .commit()
    }

    /**
     * Updates the tab icons and the current tag before committing the replace. Each switch is
     * pushed onto the back stack under the activity's class name, but onBackPressed handles Back
     * itself and never pops that stack.
     */
    private fun goToFragment(fragment: Fragment, tag: String) {
        onChangeTabIcons(tag)
        currentFragmentTag = tag
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameEmployeeMain, fragment, tag)
            .addToBackStack(MainCompanyActivity::class.java.simpleName)
            .commit()
    }

    /**
     * Only the slide and list tags change the icons. The selected tab gets the highlighted
     * background and a white icon, and the other gets no background and a blue icon. Any other tag
     * leaves both unchanged.
     */
    private fun onChangeTabIcons(tag: String){
        if (tag == SlideUsersMainFragment.TAG){
            findViewById<ConstraintLayout>(R.id.clListUsers)?.background = null
            findViewById<AppCompatImageView>(R.id.ivListUsers)?.setImageResource(R.drawable.ic_menu_blue)
            findViewById<ConstraintLayout>(R.id.clSlide)?.background = ContextCompat.getDrawable(this, R.drawable.bg_blue_item_selected_white_stroke)
            findViewById<AppCompatImageView>(R.id.ivSlide)?.setImageResource(R.drawable.ic_slider_white)
        } else if (tag == ListUsersMainFragment.TAG){
            findViewById<ConstraintLayout>(R.id.clListUsers)?.background = ContextCompat.getDrawable(this, R.drawable.bg_blue_item_selected_white_stroke)
            findViewById<AppCompatImageView>(R.id.ivListUsers)?.setImageResource(R.drawable.ic_menu_white)
            findViewById<ConstraintLayout>(R.id.clSlide)?.background = null
            findViewById<AppCompatImageView>(R.id.ivSlide)?.setImageResource(R.drawable.ic_slider_blue_new)
        }
    }

    /**
     * A changed list and an empty list trigger the same refresh in all three fragments. The
     * contacts passed to the callback are not forwarded to them.
     */
    fun subscribeCompanyContactsListener(){
        listener = object: MetadataCompanyController.CompanyContactsListener {
            override fun onListCompanyContactsChanged(companyContacts: ArrayList<CompanyContact>) {
                mapUsersMainFragment.notifyListUsersChanged()
                listUsersMainFragment.notifyListUsersChanged()
                slideUsersMainFragment.notifyListJobsChanged()
            }

            override fun onEmptyCompanyContacts() {
                mapUsersMainFragment.notifyListUsersChanged()
                listUsersMainFragment.notifyListUsersChanged()
                slideUsersMainFragment.notifyListJobsChanged()
            }
        }
        MetadataCompanyController.subscribe(listener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            // Any answer to the location prompt calls getLastLocation again. That method re-checks
            // the permission, so a denial results in nothing.
            PermissionUtils.FINE_LOCATION_REQUEST_CODE -> getLastLocation()
        }
    }

    /**
     * Runs on every return to this screen. It refreshes the avatar and shows tvProfile only for a
     * company that is not activated. It then rebuilds the drawer, because profile data may have
     * changed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        setImageProfile(findViewById<CircleImageView>(R.id.ivProfile), false)
        CompanyController.getCurrentCompany()?.let { company ->
            findViewById<AppCompatTextView>(R.id.tvProfile)?.visibility = if (company.isActivated) View.GONE else View.VISIBLE
        }
        setMenu()
    }

    /**
     * Back first closes the map overlay and restores the camera button. On the list tab it
     * switches to the slide tab. Otherwise it closes an open drawer, and only then finishes the
     * activity. For example, on the list tab with the drawer open, the first Back shows the slide
     * tab and the second closes the drawer.
     */
    override fun onBackPressed() {
        if (findViewById<FrameLayout>(R.id.frameEmployeeMap)?.visibility == View.VISIBLE){
            findViewById<FrameLayout>(R.id.frameEmployeeMap)?.visibility = View.GONE
            findViewById<FloatingActionButton>(R.id.fabCamera)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vwCamera)?.visibility = View.VISIBLE
        } else if (currentFragmentTag == ListUsersMainFragment.TAG){
            goToFragment(slideUsersMainFragment, SlideUsersMainFragment.TAG)
        } else if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)){
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        } else {
            supportFragmentManager.fragments.clear()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity's listener, so the controller stops calling into fragments owned
        // by a destroyed activity.
        MetadataCompanyController.removeListener(listener)
    }

    /**
     * The profile counts as complete only when the address is marked valid and the name,
     * employees, industry and phone fields are all present. Name and industry use isNotEmpty, so a
     * value of only spaces passes. Employees and phone use isNotBlank, so spaces alone fail. No
     * current company gives false.
     */
    private fun isProfileCompanyCompleted(): Boolean {
        CompanyController.getCurrentCompany()?.let { company ->
            val addressIsOk = company.address?.validAddress == true
            val companyNameIsOk = company.company != null && company.company?.isNotEmpty()!!
            val employeeIsOk = company.employees != null && company.employees?.isNotBlank()!!
            val industryIsOk = company.industry != null && company.industry?.isNotEmpty()!!
            val phoneIsOk = company.phone != null && company.phone?.isNotBlank()!!

            if (addressIsOk && companyNameIsOk && employeeIsOk && industryIsOk && phoneIsOk) {
                return true
            } else {
                return false
            }
        }
        return false
    }
}
