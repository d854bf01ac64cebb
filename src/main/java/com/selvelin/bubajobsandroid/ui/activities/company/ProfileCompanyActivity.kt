/*
 * Runs a company profile wizard inside one activity, with each step shown as a fragment in the
 * clProfileCompany container. Each step fragment reports back through callbacks. Data-entry steps
 * put the fragment into waiting mode and pass the input to SaveInfoCompanyPresenter, then wait for
 * doNextStep or onSaveError, which are the SaveInfoCompanyView callbacks. nextStep decides which
 * step comes next from the type of the fragment tagged currentFragmentTag, and builds a fresh
 * instance with its callbacks every time. Back navigation removes the top step and moves
 * currentFragmentTag one step back through setLastFragmentTag.
 */
package com.selvelin.bubajobsandroid.ui.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.mvp.presenters.SaveInfoCompanyPresenter
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoCompanyView
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.AboutMeProfileFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.AddressProfileFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.HomeProfileFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.NameProfileFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.PhoneCheckProfileFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.PhoneProfileFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.PhotosProfileFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.SalaryProfileFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.profile.WebSiteProfileFragment
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.google.firebase.firestore.GeoPoint

class ProfileCompanyActivity : AppCompatActivity(), SaveInfoCompanyView {


    /**
     * Tag of the step currently on top. It stays null until the first fragment is added. nextStep, onBackPressed and setLastFragmentTag all make their decisions
     * from this value, so it must always match the fragment last added or revealed.
     */
    private var currentFragmentTag: String? = null
    /**
     * These fields hold the latest instance of each step. nextStep replaces a field with a new
     * instance each time that step is reached. waitingMode calls made later always target whatever
     * instance the field holds at that moment.
     */
    private var homeProfileFragment = HomeProfileFragment()
    private var nameProfileFragment = NameProfileFragment()
    private var aboutMeProfileFragment = AboutMeProfileFragment()
    private var phoneProfileFragment = PhoneProfileFragment()
    private var phoneCheckProfileFragment = PhoneCheckProfileFragment()
    private var addressProfileFragment = AddressProfileFragment()
    private var salaryProfileFragment = SalaryProfileFragment()
    private var webSiteProfileFragment = WebSiteProfileFragment()
    private var photosProfileFragment = PhotosProfileFragment()

    // MVP
    private lateinit var saveInfoCompanyPresenter: SaveInfoCompanyPresenter<SaveInfoCompanyView>


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ProfileCompanyActivity::class.java)
            context.startActivity(starter)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding returned here is not kept. The layout only needs to provide the
        // clProfileCompany container that addFragment targets.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_profile_company)

        // Set up before nextStep runs, because the first step is chosen from
        // CompanyController.getCurrentCompany().
        CompanyController.setCurrentCompanyListener()

        // MVP
        saveInfoCompanyPresenter = SaveInfoCompanyPresenter(this)
        // Attached here and detached in onDestroy, so save results can reach this view only while
        // the activity exists.
        saveInfoCompanyPresenter.onAttach(this)
        if (savedInstanceState != null) restoreState()

        // Fragment callbacks subscribe
        homeProfileFragment.setOnContinue(this::onHomeContinue)
        // These registrations cover only the instances the fields hold: new, or restored after
        // recreation. nextStep builds a new instance and registers its callbacks again before
        // showing any step.
        nameProfileFragment.setOnContinue(this::onNameContinue)
        aboutMeProfileFragment.setOnContinue(this::onAboutMeContinue)
        phoneProfileFragment.setOnContinue(this::onPhoneContinue)
        phoneProfileFragment.setOnSuccessSMS(this::onPhoneSuccessSMS)
        phoneProfileFragment.setGotoAddress(this::onPhoneGotoAddress)
        phoneProfileFragment.setOnResendSMS(this::onPhoneCheckResendSMS)
        phoneCheckProfileFragment.setOnContinue(this::onPhoneCheckContinue)
        phoneCheckProfileFragment.setOnSuccessSMS(this::onPhoneSuccessSMS)
        phoneCheckProfileFragment.setOnResendSMS(this::onPhoneCheckResendSMS)
        addressProfileFragment.setOnContinue(this::onAddressContinue)
        salaryProfileFragment.setOnContinue(this::onSalaryContinue)
        salaryProfileFragment.setOnSkip(this::onSalarySkip)
        webSiteProfileFragment.setOnContinue(this::onWebSiteContinue)
        webSiteProfileFragment.setOnSkip(this::onWebSiteSkip)
        photosProfileFragment.setOnContinue(this::onPhotosContinue)
        photosProfileFragment.setOnSkip(this::onPhotosSkip)

        // A recreated activity keeps the steps the system restored.
        if (savedInstanceState != null) return
        // Nothing is tagged yet, so this call takes the first-step branch.
        nextStep()
    }

    /**
     * Takes the tag of the restored step on top, the one added last to the container, and points
     * each step field at its restored fragment, so that onCreate gives those fragments their
     * callbacks again.
     */
    private fun restoreState() {
        currentFragmentTag = supportFragmentManager.findFragmentById(R.id.clProfileCompany)?.tag
        (supportFragmentManager.findFragmentByTag(HomeProfileFragment.TAG) as? HomeProfileFragment)?.let { homeProfileFragment = it }
        (supportFragmentManager.findFragmentByTag(NameProfileFragment.TAG) as? NameProfileFragment)?.let { nameProfileFragment = it }
        (supportFragmentManager.findFragmentByTag(AboutMeProfileFragment.TAG) as? AboutMeProfileFragment)?.let { aboutMeProfileFragment = it }
        (supportFragmentManager.findFragmentByTag(PhoneProfileFragment.TAG) as? PhoneProfileFragment)?.let { phoneProfileFragment = it }
        (supportFragmentManager.findFragmentByTag(PhoneCheckProfileFragment.TAG) as? PhoneCheckProfileFragment)?.let { phoneCheckProfileFragment = it }
        (supportFragmentManager.findFragmentByTag(AddressProfileFragment.TAG) as? AddressProfileFragment)?.let { addressProfileFragment = it }
        (supportFragmentManager.findFragmentByTag(SalaryProfileFragment.TAG) as? SalaryProfileFragment)?.let { salaryProfileFragment = it }
        (supportFragmentManager.findFragmentByTag(WebSiteProfileFragment.TAG) as? WebSiteProfileFragment)?.let { webSiteProfileFragment = it }
        (supportFragmentManager.findFragmentByTag(PhotosProfileFragment.TAG) as? PhotosProfileFragment)?.let { photosProfileFragment = it }
    }


    private fun nextStep() {
        // Hides the keyboard so it does not stay open from the previous step's input field.
        AppUtils.hideSoftKeyboard(window.decorView.rootView)

        supportFragmentManager.executePendingTransactions()
        var lastFragment : Fragment? = null
        // When the manager holds no fragments, lastFragment stays null and the wizard starts from
        // its first step.
        if (!supportFragmentManager.fragments.isEmpty()) {
            lastFragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
        }

        // Si no hay fragment abierto (init), avanza al primer paso
        if (lastFragment == null) {

            // If there is no current company, no fragment is added and the screen stays empty. An
            // activated company skips the Home step and starts at Name.
            CompanyController.getCurrentCompany()?.let {
                if (it.isActivated) {
                    nameProfileFragment = NameProfileFragment()
                    nameProfileFragment.setOnContinue(this::onNameContinue)
                        addFragment(nameProfileFragment, NameProfileFragment.TAG)
                } else {
                    homeProfileFragment = HomeProfileFragment()
                    homeProfileFragment.setOnContinue(this::onHomeContinue)
                        addFragment(homeProfileFragment, HomeProfileFragment.TAG)
                }
            }
        } else {

            // Si hay un fragment abierto, avanza al siguiente
            when(lastFragment) {
                is HomeProfileFragment -> {
                    // Steps run in this order: Home, Name, AboutMe, Phone, PhoneCheck, Address,
                    // Salary, WebSite, Photos. Each branch adds the step that follows the one on
                    // top.
                    nameProfileFragment = NameProfileFragment()
                    nameProfileFragment.setOnContinue(this::onNameContinue)
                    addFragment(nameProfileFragment, NameProfileFragment.TAG)
                }
                is NameProfileFragment -> {
                    aboutMeProfileFragment = AboutMeProfileFragment()
                    aboutMeProfileFragment.setOnContinue(this::onAboutMeContinue)
                    addFragment(aboutMeProfileFragment, AboutMeProfileFragment.TAG)
                }
                is AboutMeProfileFragment -> {
                    // Only the Phone step gets setGotoAddress, which lets it jump straight to
                    // Address and skip PhoneCheck.
                    phoneProfileFragment = PhoneProfileFragment()
                    phoneProfileFragment.setOnContinue(this::onPhoneContinue)
                    phoneProfileFragment.setOnSuccessSMS(this::onPhoneSuccessSMS)
                    phoneProfileFragment.setGotoAddress(this::onPhoneGotoAddress)
                    phoneProfileFragment.setOnResendSMS(this::onPhoneCheckResendSMS)
                    addFragment(phoneProfileFragment, PhoneProfileFragment.TAG)
                }
                is PhoneProfileFragment -> {
                    phoneCheckProfileFragment = PhoneCheckProfileFragment()
                    phoneCheckProfileFragment.setOnContinue(this::onPhoneCheckContinue)
                    phoneCheckProfileFragment.setOnSuccessSMS(this::onPhoneSuccessSMS)
                    phoneCheckProfileFragment.setOnResendSMS(this::onPhoneCheckResendSMS)
                    addFragment(phoneCheckProfileFragment, PhoneCheckProfileFragment.TAG)
                }
                is PhoneCheckProfileFragment -> {
                    addressProfileFragment = AddressProfileFragment()
                    addressProfileFragment.setOnContinue(this::onAddressContinue)
                    addFragment(addressProfileFragment, AddressProfileFragment.TAG)
                }
                is AddressProfileFragment -> {
                    salaryProfileFragment = SalaryProfileFragment()
                    salaryProfileFragment.setOnContinue(this::onSalaryContinue)
                    salaryProfileFragment.setOnSkip(this::onSalarySkip)
                    addFragment(salaryProfileFragment, SalaryProfileFragment.TAG)
                }
                is SalaryProfileFragment -> {
                    webSiteProfileFragment = WebSiteProfileFragment()
                    webSiteProfileFragment.setOnContinue(this::onWebSiteContinue)
                    webSiteProfileFragment.setOnSkip(this::onWebSiteSkip)
                    addFragment(webSiteProfileFragment, WebSiteProfileFragment.TAG)
                }
                is WebSiteProfileFragment -> {
                    photosProfileFragment = PhotosProfileFragment()
                    photosProfileFragment.setOnContinue(this::onPhotosContinue)
                    photosProfileFragment.setOnSkip(this::onPhotosSkip)
                    addFragment(photosProfileFragment, PhotosProfileFragment.TAG)
                }
                else -> {
                    // Reached after the last step, or for any fragment type not listed above. For
                    // example, a successful Photos save calls doNextStep, which calls nextStep; it
                    // finds PhotosProfileFragment on top, lands here and closes the activity.
                    supportFragmentManager.fragments.clear()
                    finish()
                }
            }
        }
    }


    private fun deleteOldFragmentByTag(tag: String) {
        // A tag that is not present is ignored. The removal is committed before addFragment
        // commits its add, so the two transactions run in that order.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if(fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }


    private fun addFragment(fragment: Fragment, tag: String) {
        // The tag is updated before the transactions, so nextStep and onBackPressed see the new
        // step right away. Earlier steps are never removed here; each new step is added on top of
        // them.
        currentFragmentTag = tag
        deleteOldFragmentByTag(tag)
        // Uses add, not replace, and no back stack entry. This is why onBackPressed removes the
        // top fragment by hand to reveal the step underneath.
        supportFragmentManager.beginTransaction().add(R.id.clProfileCompany, fragment, tag).commit()
    }


    // HomeProfile
    private fun onHomeContinue() {
        // The Home step has nothing to save, so continuing moves straight on.
        nextStep()
    }


    // NameProfile
    private fun onNameContinue(fullName: String, emplQuant: String, industries: ArrayList<String>) {
        // Waiting mode stays on until the presenter answers through doNextStep or onSaveError.
        nameProfileFragment.waitingMode(true)
        saveInfoCompanyPresenter.saveNameProfile(fullName, emplQuant, industries)
    }


    // AboutMeProfile
    private fun onAboutMeContinue(notice: String) {
        aboutMeProfileFragment.waitingMode(true)
        saveInfoCompanyPresenter.saveAboutMeProfile(notice)
    }


    // Phone
    private fun onPhoneContinue(phone: String) {
        phoneProfileFragment.waitingMode(true)
        saveInfoCompanyPresenter.savePhoneProfile(phone)
    }
    /**
     * Used by both phone steps. On Phone it advances to PhoneCheck; on PhoneCheck it advances to
     * Address.
     */
    private fun onPhoneSuccessSMS() {
        nextStep()
    }
    private fun onPhoneCheckResendSMS() {
        phoneCheckProfileFragment.waitingMode(true)
        // The outcome arrives through doNextStep or onSaveError, just like a save.
        saveInfoCompanyPresenter.resendPhoneProfile()
    }
    private fun onPhoneGotoAddress() {
        // Skips nextStep and goes straight to Address. currentFragmentTag becomes the Address tag,
        // so a later back press returns to Phone.
        addressProfileFragment = AddressProfileFragment()
        addressProfileFragment.setOnContinue(this::onAddressContinue)
        addFragment(addressProfileFragment, AddressProfileFragment.TAG)
    }


    // PhoneCheck
    private fun onPhoneCheckContinue(phoneCode: String) {
        phoneCheckProfileFragment.waitingMode(true)
        saveInfoCompanyPresenter.savePhoneCheckProfile(phoneCode)
    }


    // Address
    private fun onAddressContinue(street: String, floor: String, depto: String, geolocation: GeoPoint, location: String, province: String) {
        addressProfileFragment.waitingMode(true)
        saveInfoCompanyPresenter.saveAddressProfile(street, floor, depto, geolocation, location, province)
    }


    // Salary
    private fun onSalaryContinue(salaryType: String) {
        salaryProfileFragment.waitingMode(true)
        saveInfoCompanyPresenter.saveSalaryTypeProfile(salaryType)
    }
    private fun onSalarySkip() {
        // Skipping advances without calling the presenter, so nothing is saved for this step.
        nextStep()
    }


    // WebSite
    private fun onWebSiteContinue(url: String) {
        webSiteProfileFragment.waitingMode(true)
        saveInfoCompanyPresenter.saveSiteUrlProfile(url)
    }
    private fun onWebSiteSkip() {
        // Same as the salary skip: the wizard advances and no URL is sent.
        nextStep()
    }


    // Photos
    private fun onPhotosContinue(photos: ArrayList<String>) {
        photosProfileFragment.waitingMode(true)
        saveInfoCompanyPresenter.savePicsProfile(photos)
    }
    private fun onPhotosSkip() {
        // Skipping Photos sends nextStep to its final branch, which closes the activity.
        nextStep()
    }


    /**
     * Left empty; progress is shown only through each fragment's waiting mode.
     */
    override fun showProgressBar() {
    }

    override fun hideProgressBar() {
    }

    override fun doNextStep() {
        // The activity does not record which step asked for the save, so waiting mode is cleared
        // on every step field before advancing.
        nameProfileFragment.waitingMode(false)
        aboutMeProfileFragment.waitingMode(false)
        phoneProfileFragment.waitingMode(false)
        phoneCheckProfileFragment.waitingMode(false)
        addressProfileFragment.waitingMode(false)
        salaryProfileFragment.waitingMode(false)
        webSiteProfileFragment.waitingMode(false)
        photosProfileFragment.waitingMode(false)
        nextStep()
    }


    override fun onSaveError(error: String) {
        nameProfileFragment.waitingMode(false)
        aboutMeProfileFragment.waitingMode(false)
        phoneProfileFragment.waitingMode(false)
        phoneCheckProfileFragment.waitingMode(false)
        addressProfileFragment.waitingMode(false)
        salaryProfileFragment.waitingMode(false)
        webSiteProfileFragment.waitingMode(false)
        photosProfileFragment.waitingMode(false)
        // The error text is shown as given. The wizard stays on the current step, so the user can
        // try again.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }


    // Lifecycle

    override fun onDestroy() {
        // The presenter is detached after super.onDestroy(), which ends the pairing made in
        // onCreate.
        super.onDestroy()

        // MVP
        saveInfoCompanyPresenter.onDetach()
    }

    override fun onBackPressed() {
        AppUtils.hideSoftKeyboard(window.decorView.rootView)

        // Before any step, or on Home or Name (the first steps shown), back follows the normal
        // activity behaviour, usually closing the wizard.
        if (currentFragmentTag == null || currentFragmentTag == HomeProfileFragment.TAG || currentFragmentTag == NameProfileFragment.TAG) {
            super.onBackPressed()
        } else {
            val fragmentToDelete: Fragment? = supportFragmentManager.findFragmentByTag(currentFragmentTag)
            if (fragmentToDelete != null) {
                // Removing the top step reveals the one added before it, which is still attached.
                // The tag then moves back so that nextStep and the next back press act on that
                // step.
                supportFragmentManager.beginTransaction().remove(fragmentToDelete).commit()
                setLastFragmentTag(fragmentToDelete)
            } else {
                // Used when no fragment carries the current tag.
                supportFragmentManager.popBackStack()
            }
        }

    }


    private fun setLastFragmentTag(deletedFragment: Fragment) {
        // Maps the removed step to the step before it. Address maps to PhoneCheck when that step
        // is still underneath, or else to Phone, which reaches Address through setGotoAddress.
        // Fragment types not listed leave the tag unchanged.
        when(deletedFragment) {
            is NameProfileFragment -> {
                currentFragmentTag = HomeProfileFragment.TAG
            }
            is AboutMeProfileFragment -> {
                currentFragmentTag = NameProfileFragment.TAG
            }
            is PhoneProfileFragment -> {
                currentFragmentTag = AboutMeProfileFragment.TAG
            }
            is PhoneCheckProfileFragment -> {
                currentFragmentTag = PhoneProfileFragment.TAG
                // The Phone step shows again after PhoneCheck is removed, so it subscribes again
                // to the current company listener.
                phoneProfileFragment.subscribeCurrentCompanyListener()
            }
            is AddressProfileFragment -> {
                currentFragmentTag = if (supportFragmentManager.findFragmentByTag(PhoneCheckProfileFragment.TAG) != null)
                    PhoneCheckProfileFragment.TAG else PhoneProfileFragment.TAG
            }
            is SalaryProfileFragment -> {
                currentFragmentTag = AddressProfileFragment.TAG
            }
            is WebSiteProfileFragment -> {
                currentFragmentTag = SalaryProfileFragment.TAG
            }
            is PhotosProfileFragment -> {
                currentFragmentTag = WebSiteProfileFragment.TAG
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // forward the result to every attached fragment
        for(fr in supportFragmentManager.fragments) {
            // Every attached fragment receives the result, including earlier steps still stacked
            // underneath. A fragment must check requestCode to ignore results it did not request.
            fr.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
