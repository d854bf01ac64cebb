/*
 * Runs a four-step wizard that builds a job offer: position and modality, then age and gender
 * conditions, then the notice text, then skills. Each step fragment's continue callback writes its
 * answers into the shared job and calls nextStep. nextStep finds the fragment under
 * currentFragmentTag and adds the following step on top of it in the clJobOffer container. The
 * last step hands the finished Job to the presenter, which reports back through doNextStep or
 * onSaveError. Back presses remove the top step and move currentFragmentTag one step earlier.
 */
package com.selvelin.bubajobsandroid.ui.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.mvp.presenters.SaveInfoCompanyPresenter
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoCompanyView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.fragments.company.joboffer.ConditionsJobOfferFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.joboffer.JobPositionFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.joboffer.NoticeJobOfferFragment
import com.selvelin.bubajobsandroid.ui.fragments.company.joboffer.SkillsJobOfferFragment
import com.selvelin.bubajobsandroid.utils.AppUtils

class JobOfferActivity: BaseActivity(), SaveInfoCompanyView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, JobOfferActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until the first step continues; the later steps write through job?., so they
     * change nothing before then.
     */
    private var job: Job? = null
    private lateinit var saveInfoJobOfferPresenter: SaveInfoCompanyPresenter<SaveInfoCompanyView>

    //Fragments
    private var jobPositionFragment = JobPositionFragment()
    private var conditionsJobOfferFragment = ConditionsJobOfferFragment()
    private var noticeJobOfferFragment = NoticeJobOfferFragment()
    private var skillsJobOfferFragment = SkillsJobOfferFragment()
    /**
     * Tag of the step shown on top; both nextStep and onBackPressed decide what to do from it. It
     * is null until the first addFragment call.
     */
    private var currentFragmentTag: String? = null

    //ProgressBar
    override fun showProgressBar() {
        // The ?. skips the change when the layout has no view with this id.
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_job_offer)
        saveInfoJobOfferPresenter = SaveInfoCompanyPresenter(this)
        saveInfoJobOfferPresenter.onAttach(this)

        jobPositionFragment.setOnContinue { jobPosition, modality ->
            onJobPositionContinue(jobPosition, modality)
        }

        conditionsJobOfferFragment.setOnContinue { age, gender ->
            onConditionsJobOfferContinue(age, gender)
        }

        noticeJobOfferFragment.setOnContinue { notice ->
            onNoticeJobOfferContinue(notice)
        }

        skillsJobOfferFragment.setOnContinue { skills ->
            onSkillsJobOfferContinue(skills)
        }

        // No fragment has been added yet, so nextStep takes its else branch and shows the position
        // step.
        nextStep()
    }

    private fun onJobPositionContinue(jobPosition: String, modality: String) {
        // A new Job is built every time this step continues, so returning to the first step and
        // continuing again starts from an empty Job that the later steps refill.
        job = Job()
        job?.position = jobPosition
        job?.employmentType = modality
        nextStep()
    }

    private fun onConditionsJobOfferContinue(age: Age?, gender: String?) {
        job?.age = age
        job?.gender = gender
        nextStep()
    }

    private fun onNoticeJobOfferContinue(notice: String) {
        job?.description = notice
        nextStep()
    }

    private fun onSkillsJobOfferContinue(skills: ArrayList<String>) {
        // Each skill name becomes a KeyValue paired with true, e.g. ["Kotlin", "SQL"] gives two
        // entries, both true.
        val skillsAux = ArrayList<KeyValue<Boolean>>()

        skills.forEach { item ->
            val skill = KeyValue(item, true)
            skillsAux.add(skill)
        }

        job?.skills = skillsAux
        job?.company = null

        //Waiting mode
        skillsJobOfferFragment.waitingMode(true)

        // The outcome arrives through doNextStep on success or onSaveError on failure.
        saveInfoJobOfferPresenter.saveJobOffer(job)
    }

    private fun nextStep() {
        AppUtils.hideSoftKeyboard(this@JobOfferActivity.window.decorView.rootView)
        supportFragmentManager.executePendingTransactions()
        var currentFragment: Fragment? = null

        // With no fragments added yet, the lookup is skipped and currentFragment stays null.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            currentFragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)
        }

        if (currentFragment != null) {
            val fragment = currentFragment

            // The order of steps is position, conditions, notice, skills; any other fragment type
            // finishes the activity. Each next step is a fresh instance with its callback set
            // again, so a step reached a second time after going back opens blank.
            when (fragment) {
                is JobPositionFragment -> {
                    conditionsJobOfferFragment = ConditionsJobOfferFragment()
                    conditionsJobOfferFragment.setOnContinue { age, gender ->
                        onConditionsJobOfferContinue(age, gender)
                    }
                    addFragment(conditionsJobOfferFragment, ConditionsJobOfferFragment.TAG)
                }
                is ConditionsJobOfferFragment -> {
                    noticeJobOfferFragment = NoticeJobOfferFragment()
                    noticeJobOfferFragment.setOnContinue { notice ->
                        onNoticeJobOfferContinue(notice)
                    }
                    addFragment(noticeJobOfferFragment, NoticeJobOfferFragment.TAG)
                }
                is NoticeJobOfferFragment -> {
                    skillsJobOfferFragment = SkillsJobOfferFragment()
                    skillsJobOfferFragment.setOnContinue { skills ->
                        onSkillsJobOfferContinue(skills)
                    }
                    addFragment(skillsJobOfferFragment, SkillsJobOfferFragment.TAG)
                }
                else -> {
                    supportFragmentManager.fragments.clear()
                    finish()
                }
            }

        } else {
            //job position fragment
            jobPositionFragment = JobPositionFragment()
            jobPositionFragment.setOnContinue { jobPosition, modality ->
                onJobPositionContinue(jobPosition, modality)
            }
            addFragment(jobPositionFragment, JobPositionFragment.TAG)
        }
    }

    /**
     * Removes any fragment already registered under this tag so that only one fragment holds it.
     */
    private fun deleteOldFragmentByTag(tag: String?) {
        val oldFragment = supportFragmentManager.findFragmentByTag(tag)
        if (oldFragment != null) {
            supportFragmentManager.beginTransaction()
                    .remove(oldFragment)
                    .commit()
        }
    }

    /**
     * The tag is recorded before the transactions run. add, not replace, is used, so earlier steps
     * stay underneath and removing the top one brings the previous step back into view.
     */
    private fun addFragment(newFragment: Fragment, tag: String) {
        currentFragmentTag = tag
        deleteOldFragmentByTag(tag)

        //Add the new fragment
        supportFragmentManager.beginTransaction()
                .add(R.id.clJobOffer, newFragment, tag)
                .commit()
    }

    //SaveInfoCompanyView methods
    override fun doNextStep() {
        // Success shows a confirmation message and closes the wizard.
        val message = R.string.job_offer_saved_successfully_text
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        supportFragmentManager.fragments.clear()
        finish()
    }

    /**
     * On failure the message is shown and the activity stays on the skills step.
     */
    override fun onSaveError(error: String) {
        skillsJobOfferFragment.waitingMode(false)
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        AppUtils.hideSoftKeyboard(this@JobOfferActivity.window.decorView.rootView)
        // On the first step, or before any step exists, back falls through to the default
        // handling.
        if (currentFragmentTag != null && currentFragmentTag != JobPositionFragment.TAG) {
            val currentFragment = supportFragmentManager.findFragmentByTag(currentFragmentTag)

            if (currentFragment != null) {
                supportFragmentManager.beginTransaction().remove(currentFragment).commit()
                // For example, back on the notice step removes it and sets the tag to the
                // conditions tag, so continuing from conditions adds a new notice step.
                setLastFragmentTag(currentFragment)
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Maps each step to the one before it; a fragment of any other type leaves the tag unchanged.
     */
    private fun setLastFragmentTag(lastFragment: Fragment) {
        when(lastFragment) {
            is ConditionsJobOfferFragment -> currentFragmentTag = JobPositionFragment.TAG
            is NoticeJobOfferFragment -> currentFragmentTag = ConditionsJobOfferFragment.TAG
            is SkillsJobOfferFragment -> currentFragmentTag = NoticeJobOfferFragment.TAG
        }
    }

    override fun onDestroy() {
        // Pairs with the onAttach call in onCreate.
        saveInfoJobOfferPresenter.onDetach()
        super.onDestroy()
    }
}
