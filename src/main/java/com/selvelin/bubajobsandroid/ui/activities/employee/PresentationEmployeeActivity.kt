/*
 * Runs an employee's profile setup as a fixed chain of steps: name, gender, phone, code check,
 * address, photo, audio, video and notice, each a fragment stacked into one container. When a step
 * continues, its fragment is put into waiting mode and its data goes to the save presenter. The
 * presenter answers through doNextStep or onSaveError, which clear waiting mode on every step and
 * then either advance or show a toast. currentFragmentTag is the shared cursor: addFragment sets
 * it, nextStep reads it to pick the following step, and onBackPressed with setLastFragmentTag
 * moves it back. Skips and SMS success call nextStep directly, with no save.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.mvp.presenters.SaveInfoEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.AddressPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.AudioPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.GenderPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.NamePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.NoticePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhoneCheckPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhonePresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.PhotoPresentationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.presentation.VideoPresentationFragment
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

class PresentationEmployeeActivity : BaseActivity(), SaveInfoEmployeeView {
    /**
     * Created and attached in onCreate and detached in onDestroy; being lateinit, any use before
     * onCreate throws.
     */
    private lateinit var saveInfoEmployeePresenter: SaveInfoEmployeePresenter<SaveInfoEmployeeView>

    /**
     * These first instances are wired in onCreate, but nextStep builds a new instance for each
     * step before adding it and stores it here. The handlers' waitingMode calls therefore always
     * reach the latest instance of each step.
     */
    private var namePresentationFragment = NamePresentationFragment()
    private var genderPresentationFragment = GenderPresentationFragment()
    private var phonePresentationFragment = PhonePresentationFragment()
    private var phoneCheckPresentationFragment = PhoneCheckPresentationFragment()
    private var addressPresentationFragment = AddressPresentationFragment()
    private var photoPresentationFragment = PhotoPresentationFragment()
    private var audioPresentationFragment = AudioPresentationFragment()
    private var videoPresentationFragment = VideoPresentationFragment()
    private var noticePresentationFragmnet = NoticePresentationFragment()
    /**
     * Tag of the step last added or returned to, and null until the first nextStep. Fragments are
     * added, not replaced, so several stay in the manager; this tag is how nextStep and
     * onBackPressed know which one is on top.
     */
    private var currentFragmentTag: String? = null

    override fun showProgressBar() {
        // findViewById returns null when the layout has no such view, and the ?. then makes this
        // call do nothing.
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the flow with a plain intent that carries no extras, so every run begins at
            // the name step.
            context.startActivity(Intent(context, PresentationEmployeeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding object is not kept; views are later looked up with findViewById.
        DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_presentation_employee
        )

        UserController.setCurrentUserListener()

        // The activity is passed in as the context and then attached as the view, so the presenter
        // can call doNextStep and onSaveError back on it.
        saveInfoEmployeePresenter = SaveInfoEmployeePresenter(this)
        saveInfoEmployeePresenter.onAttach(this)
        if (savedInstanceState != null) restoreState()

        // nextStep repeats this same wiring on the new instance it creates for each step; after
        // recreation it is given to the restored steps.
        namePresentationFragment.setOnContinue { fullName, occupations ->
            onNamePresentationContinue(fullName, occupations)
        }

        genderPresentationFragment.setOnContinue { sex, maritalStatus, birthday ->
            onGenderPresentationContinue(sex, maritalStatus, birthday)
        }

        phonePresentationFragment.setOnContinue { phone ->
            onPhonePresentationContinue(phone)
        }

        // A successful SMS check moves on directly through nextStep, without a presenter save.
        phonePresentationFragment.setOnSuccessSMS {
            onPhonePresentationSuccessSMS()
        }

        // Lets the phone step jump straight to the address step, bypassing the code check.
        phonePresentationFragment.setGotoAddress {
            onPhonePresentationGotoAddress()
        }

        // Resending is routed to the code-check handler, which puts the code-check fragment, not
        // the phone one, into waiting mode.
        phonePresentationFragment.setOnResendSMS {
            onPhoneCheckPresentationResendSMS()
        }

        phoneCheckPresentationFragment.setOnContinue { code ->
            onPhoneCheckPresentationContinue(code)
        }

        phoneCheckPresentationFragment.setOnSuccessSMS {
            onPhonePresentationSuccessSMS()
        }

        phoneCheckPresentationFragment.setOnResendSMS {
            onPhoneCheckPresentationResendSMS()
        }

        addressPresentationFragment.setOnContinue { street, floor, depto, geolocation, location, province ->
            onAddressPresentationContinue(street, floor, depto, geolocation, location, province)
        }

        photoPresentationFragment.setOnContinue { pics ->
            onPhotoPresentationContinue(pics)
        }

        photoPresentationFragment.setOnSkip {
            onPhotoPresentationSkip()
        }

        audioPresentationFragment.setOnContinue { recordingLocalPath ->
            onAudioPresentationContinue(recordingLocalPath)
        }

        audioPresentationFragment.setOnSkip {
            onAudioPresentationSkip()
        }

        videoPresentationFragment.setOnContinue { uri ->
            onVideoPresentationContinue(uri)
        }

        videoPresentationFragment.setOnSkip {
            onVideoPresentationSkip()
        }

        noticePresentationFragmnet.setOnContinue { text ->
            onNoticePresentationContinue(text)
        }

        noticePresentationFragmnet.setOnSkip {
            onNoticePresentationSkip()
        }
        // A recreated activity keeps the steps the system restored.
        if (savedInstanceState != null) return
        // currentFragmentTag is still null here, so this call shows the name step.
        nextStep()
    }

    /**
     * Takes the tag of the restored step on top, the one added last to the container, and points
     * each step field at its restored fragment, so that onCreate gives those fragments their
     * callbacks again.
     */
    private fun restoreState() {
        currentFragmentTag = supportFragmentManager.findFragmentById(R.id.clProfilePresentationContainer)?.tag
        (supportFragmentManager.findFragmentByTag(NamePresentationFragment.TAG) as? NamePresentationFragment)?.let { namePresentationFragment = it }
        (supportFragmentManager.findFragmentByTag(GenderPresentationFragment.TAG) as? GenderPresentationFragment)?.let { genderPresentationFragment = it }
        (supportFragmentManager.findFragmentByTag(PhonePresentationFragment.TAG) as? PhonePresentationFragment)?.let { phonePresentationFragment = it }
        (supportFragmentManager.findFragmentByTag(PhoneCheckPresentationFragment.TAG) as? PhoneCheckPresentationFragment)?.let { phoneCheckPresentationFragment = it }
        (supportFragmentManager.findFragmentByTag(AddressPresentationFragment.TAG) as? AddressPresentationFragment)?.let { addressPresentationFragment = it }
        (supportFragmentManager.findFragmentByTag(PhotoPresentationFragment.TAG) as? PhotoPresentationFragment)?.let { photoPresentationFragment = it }
        (supportFragmentManager.findFragmentByTag(AudioPresentationFragment.TAG) as? AudioPresentationFragment)?.let { audioPresentationFragment = it }
        (supportFragmentManager.findFragmentByTag(VideoPresentationFragment.TAG) as? VideoPresentationFragment)?.let { videoPresentationFragment = it }
        (supportFragmentManager.findFragmentByTag(NoticePresentationFragment.TAG) as? NoticePresentationFragment)?.let { noticePresentationFragmnet = it }
    }

    // Shows the step after the current one, or the first step when none is shown yet.
    private fun nextStep() {
        // Hides the keyboard so it does not stay open over the step about to be shown.
        AppUtils.hideSoftKeyboard(window.decorView.rootView)

        supportFragmentManager.executePendingTransactions()
        var fragment: Fragment? = null
        // With no fragments yet, the lookup is skipped and fragment stays null, which selects the
        // name step below.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            fragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
        }

        // The next step follows from the type of the step now on top. For example, when
        // PhonePresentationFragment is on top, a new PhoneCheckPresentationFragment is built,
        // wired and added. Each branch replaces the field first, so the later waitingMode calls
        // reach the new instance.
        if (fragment != null) {
            if (fragment is NamePresentationFragment) {
                genderPresentationFragment = GenderPresentationFragment()
                genderPresentationFragment.setOnContinue { sex, maritalStatus, birthday ->
                    onGenderPresentationContinue(sex, maritalStatus, birthday)
                }
                addFragment(genderPresentationFragment, GenderPresentationFragment.TAG)
            } else if (fragment is GenderPresentationFragment) {
                phonePresentationFragment = PhonePresentationFragment()

                phonePresentationFragment.setOnContinue { phone ->
                    onPhonePresentationContinue(phone)
                }

                phonePresentationFragment.setOnSuccessSMS {
                    onPhonePresentationSuccessSMS()
                }

                phonePresentationFragment.setGotoAddress {
                    onPhonePresentationGotoAddress()
                }

                phonePresentationFragment.setOnResendSMS {
                    onPhoneCheckPresentationResendSMS()
                }

                addFragment(phonePresentationFragment, PhonePresentationFragment.TAG)
            } else if (fragment is PhonePresentationFragment) {
                phoneCheckPresentationFragment = PhoneCheckPresentationFragment()
                phoneCheckPresentationFragment.setOnContinue { code ->
                    onPhoneCheckPresentationContinue(code)
                }

                phoneCheckPresentationFragment.setOnSuccessSMS {
                    onPhonePresentationSuccessSMS()
                }

                phoneCheckPresentationFragment.setOnResendSMS {
                    onPhoneCheckPresentationResendSMS()
                }
                addFragment(phoneCheckPresentationFragment, PhoneCheckPresentationFragment.TAG)
            } else if (fragment is PhoneCheckPresentationFragment) {
                addressPresentationFragment = AddressPresentationFragment()
                addressPresentationFragment.setOnContinue { street, floor, depto, geolocation, location, province ->
                    onAddressPresentationContinue(street, floor, depto, geolocation, location, province)
                }
                addFragment(addressPresentationFragment, AddressPresentationFragment.TAG)
            } else if (fragment is AddressPresentationFragment) {
                photoPresentationFragment = PhotoPresentationFragment()
                photoPresentationFragment.setOnContinue { pics ->
                    onPhotoPresentationContinue(pics)
                }

                photoPresentationFragment.setOnSkip {
                    onPhotoPresentationSkip()
                }
                addFragment(photoPresentationFragment, PhotoPresentationFragment.TAG)
            } else if (fragment is PhotoPresentationFragment) {
                audioPresentationFragment = AudioPresentationFragment()

                audioPresentationFragment.setOnContinue { recordingLocalPath ->
                    onAudioPresentationContinue(recordingLocalPath)
                }

                audioPresentationFragment.setOnSkip {
                    onAudioPresentationSkip()
                }
                addFragment(audioPresentationFragment, AudioPresentationFragment.TAG)
            } else if (fragment is AudioPresentationFragment) {
                videoPresentationFragment = VideoPresentationFragment()
                videoPresentationFragment.setOnContinue { uri ->
                    onVideoPresentationContinue(uri)
                }

                videoPresentationFragment.setOnSkip {
                    onVideoPresentationSkip()
                }
                addFragment(videoPresentationFragment, VideoPresentationFragment.TAG)
            } else if (fragment is VideoPresentationFragment) {
                noticePresentationFragmnet = NoticePresentationFragment()
                noticePresentationFragmnet.setOnContinue { text ->
                    onNoticePresentationContinue(text)
                }

                noticePresentationFragmnet.setOnSkip {
                    onNoticePresentationSkip()
                }
                addFragment(noticePresentationFragmnet, NoticePresentationFragment.TAG)
            } else if (fragment is NoticePresentationFragment) {
                supportFragmentManager.fragments.clear()
                finish()
            }
        } else {
            // Nothing is shown yet, so the flow starts at the name step.
            namePresentationFragment = NamePresentationFragment()

            namePresentationFragment.setOnContinue { fullName, occupations ->
                onNamePresentationContinue(fullName, occupations)
            }

            addFragment(namePresentationFragment, NamePresentationFragment.TAG)
        }
    }

    private fun addFragment(fragment: Fragment, tag: String) {
        // The tag is set before the commit. The commit runs asynchronously, so findFragmentByTag
        // may not see the fragment until the transaction executes.
        currentFragmentTag = tag
        // add keeps the earlier steps in the container beneath the new one, and no back stack
        // entry is recorded; back navigation is handled by onBackPressed instead.
        supportFragmentManager.beginTransaction()
                .add(R.id.clProfilePresentationContainer, fragment, tag)
                .commit()
    }

    /**
     * Waiting mode stays on until the presenter calls doNextStep or onSaveError.
     */
    private fun onNamePresentationContinue(fullName: String, occupations: ArrayList<String>) {
        namePresentationFragment.waitingMode(true)
        saveInfoEmployeePresenter.saveNamePresentation(fullName, occupations)
    }

    private fun onGenderPresentationContinue(sex: String, maritalStatus: String, gbirthday: Timestamp) {
        genderPresentationFragment.waitingMode(true)
        saveInfoEmployeePresenter.saveGenderPresentation(sex, maritalStatus, gbirthday)
    }

    private fun onPhonePresentationContinue(phone: String) {
        phonePresentationFragment.waitingMode(true)
        saveInfoEmployeePresenter.savePhonePresentation(phone)
    }

    /**
     * Shared by both phone fragments: the step advances with no save.
     */
    private fun onPhonePresentationSuccessSMS() {
        nextStep()
    }

    /**
     * Asks the presenter to resend the code; the outcome comes back through doNextStep or
     * onSaveError, like any save.
     */
    private fun onPhoneCheckPresentationResendSMS() {
        phoneCheckPresentationFragment.waitingMode(true)
        saveInfoEmployeePresenter.resendPhonePresentation()
    }

    /**
     * Adds the address step on top of the phone step without going through nextStep.
     * setLastFragmentTag maps back from address to phone, so back navigation still lands on a real
     * step.
     */
    private fun onPhonePresentationGotoAddress() {
        addressPresentationFragment = AddressPresentationFragment()
        addressPresentationFragment.setOnContinue { street, floor, depto, geolocation, location, province ->
            onAddressPresentationContinue(street, floor, depto, geolocation, location, province)
        }
        addFragment(addressPresentationFragment, AddressPresentationFragment.TAG)
    }


    private fun onPhoneCheckPresentationContinue(code: String) {
        phoneCheckPresentationFragment.waitingMode(true)
        saveInfoEmployeePresenter.savePhoneCheckPresentation(code)
    }

    private fun onAddressPresentationContinue(street: String, floor: String, depto: String, geolocation: GeoPoint, location: String, province: String) {
        addressPresentationFragment.waitingMode(true)
        saveInfoEmployeePresenter.saveAddressPresentation(street, floor, depto, geolocation, location, province)
    }

    private fun onPhotoPresentationContinue(pics: ArrayList<String>) {
        photoPresentationFragment.waitingMode(true)
        saveInfoEmployeePresenter.savePicsPresentation(pics)
    }

    private fun onPhotoPresentationSkip() {
        nextStep()
    }

    private fun onAudioPresentationContinue(audioPath: String) {
        audioPresentationFragment.waitingMode(true)
        saveInfoEmployeePresenter.saveAudioPresentation(audioPath)
    }

    private fun onAudioPresentationSkip() {
        nextStep()
    }

    private fun onVideoPresentationContinue(videoPath: Uri) {
        videoPresentationFragment.waitingMode(true)
        // Unlike the other saves, the video save also gets the activity itself.
        saveInfoEmployeePresenter.saveVideoPresentation(videoPath,this)
    }

    /**
     * Skips the video step without a save; nextStep then shows the notice step.
     */
    private fun onVideoPresentationSkip() {
        nextStep()
    }

    private fun onNoticePresentationContinue(text: String) {
        noticePresentationFragmnet.waitingMode(true)
        saveInfoEmployeePresenter.saveNoticePresentation(text)
    }

    private fun onNoticePresentationSkip() {
        nextStep()
    }

    /**
     * Presenter callback after a successful save. The presenter does not say which step asked, so
     * waiting mode is cleared on every step's instance before advancing.
     */
    override fun doNextStep() {
        namePresentationFragment.waitingMode(false)
        genderPresentationFragment.waitingMode(false)
        phonePresentationFragment.waitingMode(false)
        phoneCheckPresentationFragment.waitingMode(false)
        addressPresentationFragment.waitingMode(false)
        photoPresentationFragment.waitingMode(false)
        audioPresentationFragment.waitingMode(false)
        videoPresentationFragment.waitingMode(false)
        noticePresentationFragmnet.waitingMode(false)
        nextStep()
    }

    /**
     * The same full clearing as in doNextStep, but the flow stays on the current step so the user
     * can retry after the toast.
     */
    override fun onSaveError(error: String) {
        namePresentationFragment.waitingMode(false)
        genderPresentationFragment.waitingMode(false)
        phonePresentationFragment.waitingMode(false)
        phoneCheckPresentationFragment.waitingMode(false)
        addressPresentationFragment.waitingMode(false)
        photoPresentationFragment.waitingMode(false)
        audioPresentationFragment.waitingMode(false)
        videoPresentationFragment.waitingMode(false)
        noticePresentationFragmnet.waitingMode(false)
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches only after super.onDestroy, so the presenter no longer holds this activity as
        // its view.
        saveInfoEmployeePresenter.onDetach()
    }

    override fun onBackPressed() {
        // Before any step, or on the first step, the default back behaviour applies and leaves the
        // activity.
        if (currentFragmentTag == null || currentFragmentTag == NamePresentationFragment.TAG) {
            super.onBackPressed()
        } else {
            val fragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
            if (fragment != null) {
                // Removes only the top step. The previous step is still in the container
                // underneath and shows again.
                supportFragmentManager.beginTransaction().remove(fragment).commit()
                // For example, pressing back on the address step removes it and sets the tag to
                // the code-check step when that step is still underneath, or else to the phone step.
                setLastFragmentTag(fragment)
                AppUtils.hideSoftKeyboard(window.decorView.rootView)
            } else {
                // When the tag's fragment cannot be found, for instance because its add has not
                // committed yet, this falls back to the fragment manager's back stack.
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Maps the removed step to the tag of the step before it. A fragment of any other type leaves
     * the tag unchanged.
     */
    private fun setLastFragmentTag(fragment: Fragment) {
        when (fragment) {
            is GenderPresentationFragment -> {
                currentFragmentTag = NamePresentationFragment.TAG
            }
            is PhonePresentationFragment -> {
                currentFragmentTag = GenderPresentationFragment.TAG
            }
            is PhoneCheckPresentationFragment -> {
                currentFragmentTag = PhonePresentationFragment.TAG
                // Returning from the code check to the phone step subscribes the phone fragment's
                // current-user listener again.
                phonePresentationFragment.subscribeCurrentUserListener()
            }
            is AddressPresentationFragment -> {
                currentFragmentTag = if (supportFragmentManager.findFragmentByTag(PhoneCheckPresentationFragment.TAG) != null)
                    PhoneCheckPresentationFragment.TAG else PhonePresentationFragment.TAG
            }
            is PhotoPresentationFragment -> {
                currentFragmentTag = AddressPresentationFragment.TAG
            }
            is AudioPresentationFragment -> {
                currentFragmentTag = PhotoPresentationFragment.TAG
            }
            is VideoPresentationFragment -> {
                currentFragmentTag = AudioPresentationFragment.TAG
            }
            is NoticePresentationFragment -> {
                currentFragmentTag = VideoPresentationFragment.TAG
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every fragment in the manager gets the result, including the earlier steps hidden below
        // the top one. Each fragment sees all request codes and must ignore those it did not
        // start, for example a photo pick arriving while the photo step is on top.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
