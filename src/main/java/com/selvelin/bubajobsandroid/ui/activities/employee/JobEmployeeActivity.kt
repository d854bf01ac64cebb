/*
 * Runs a step-by-step flow for entering an employee's work experience: years and salary type, then
 * one job at a time (company, position, dates, optional reason for leaving), then a list of saved
 * jobs where the user can add, edit or delete. Each step is a fragment placed in one container and
 * found again by its tag, and the activity connects every fragment's callbacks to its own
 * handlers. Saves go through SaveInfoEmployeePresenter, which answers through doNextStep or
 * onSaveError. doNextStep then chooses the next step from the States value and currentFragmentTag.
 * The fields jobExperience and positionSelected carry the job being built or edited from one step
 * to the next.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.ActivityJobEmployeeBinding
import com.selvelin.bubajobsandroid.models.JobExperience
import com.selvelin.bubajobsandroid.mvp.presenters.SaveInfoEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.EmploymentJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.ExperienceJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.ListJobsExperienceJobFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.job.ReasonForCompletionJobFragment
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.google.firebase.Timestamp

class JobEmployeeActivity : BaseActivity(), SaveInfoEmployeeView {

    /**
     * Created and attached in onCreate before any fragment callback can fire, and detached in
     * onDestroy; every save, edit and delete goes through it.
     */
    private lateinit var saveInfoEmployeePresenter: SaveInfoEmployeePresenter<SaveInfoEmployeeView>

    /**
     * These initial instances mean the waitingMode calls in doNextStep and onSaveError always have
     * a target; setFragment and setEditFragment replace each field with a fresh instance whenever
     * that step is shown.
     */
    private var experienceJobFragment: ExperienceJobFragment = ExperienceJobFragment()
    private var employmentJobFragment: EmploymentJobFragment = EmploymentJobFragment()
    private var reasonForCompletionJobFragment: ReasonForCompletionJobFragment =
            ReasonForCompletionJobFragment()
    private var listJobsExperienceJobFragment: ListJobsExperienceJobFragment =
            ListJobsExperienceJobFragment()
    /**
     * Tag of the step on screen; doNextStep and onBackPressed branch on it, and the empty string
     * marks the flow as finished.
     */
    private var currentFragmentTag: String? = null
    /**
     * When editing, this is the entry read from the current user's jobs list, so
     * onEmploymentJobContinue's assignments change that same object before the presenter is
     * called.
     */
    private var jobExperience: JobExperience? = null
    private var state: States = States.INITIAL
    /**
     * -1 means a new job; any other value is the index of the job being edited in the user's jobs
     * list, set by onEditJob and reset to -1 by doNextStep after an edit and by onAddOtherJob.
     */
    private var positionSelected: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityJobEmployeeBinding>(
            this,
            R.layout.activity_job_employee
        )
        saveInfoEmployeePresenter = SaveInfoEmployeePresenter(this)
        saveInfoEmployeePresenter.onAttach(this)
        // These callbacks cover the initial instances only; setFragment wires the new instances it
        // creates again in the same way.
        experienceJobFragment.setOnContinue(::onExperienceJobContinue)
        employmentJobFragment.setOnContinue(::onEmploymentJobContinue)
        employmentJobFragment.setOnSkip(::onEmploymentJobSkip)
        reasonForCompletionJobFragment.setOnContinue(::onReasonJobContinue)
        reasonForCompletionJobFragment.setOnSkip(::onReasonJobSkip)
        listJobsExperienceJobFragment.setOnContinue(::onListJobsContinue)
        listJobsExperienceJobFragment.setAddOtherJob(::onAddOtherJob)
        listJobsExperienceJobFragment.setDeleteJob(::onDeleteJob)
        listJobsExperienceJobFragment.setEditJob(::onEditJob)
        // Picks the first step from the stored profile: missing years or salary type starts at the
        // experience step; with both present, a non-empty jobs list opens the list and an empty or
        // null one opens the employment step. Example: years "3", a salary type and no jobs give
        // JOBS_EMPTY and EmploymentJobFragment.
        val years: String? = UserController.currentUser?.experience?.years
        if (!years.isNullOrEmpty()) {
            val salaryType: String? = UserController.currentUser?.experience?.salaryType
            if (!salaryType.isNullOrEmpty()) {
                val jobs: MutableList<JobExperience>? =
                    UserController.currentUser?.experience?.jobs
                if (!jobs.isNullOrEmpty()) {
                    state = States.JOBS_NOT_EMPTY
                    setFragment(ListJobsExperienceJobFragment.TAG)
                } else {
                    state = States.JOBS_EMPTY
                    setFragment(EmploymentJobFragment.TAG)
                }
            } else {
                state = States.INITIAL
                setFragment(ExperienceJobFragment.TAG)
            }
        } else {
            state = States.INITIAL
            setFragment(ExperienceJobFragment.TAG)
        }
    }

    /**
     * Adds rather than replaces, so earlier steps stay in the container under the new one;
     * onBackPressed relies on that fragment count.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.clProfileJobContainer, fragment, tag)
            .commit()
    }

    /**
     * Removes only a fragment already under the same tag, then adds a new instance with its
     * callbacks. Any tag not listed, including "", closes the activity.
     */
    private fun setFragment(tag: String) {
        AppUtils.hideSoftKeyboard(window.decorView.rootView)
        currentFragmentTag = tag
        supportFragmentManager.findFragmentByTag(tag)?.let {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }
        // Storing the new instance in the field is what lets later waitingMode calls reach the
        // fragment actually on screen.
        if (tag == ExperienceJobFragment.TAG) {
            experienceJobFragment = ExperienceJobFragment()
            experienceJobFragment.setOnContinue(::onExperienceJobContinue)
            addFragment(experienceJobFragment, ExperienceJobFragment.TAG)
        } else if (tag == EmploymentJobFragment.TAG) {
            employmentJobFragment = EmploymentJobFragment()
            employmentJobFragment.setOnContinue(::onEmploymentJobContinue)
            employmentJobFragment.setOnSkip(::onEmploymentJobSkip)
            addFragment(employmentJobFragment, EmploymentJobFragment.TAG)
        } else if (tag == ReasonForCompletionJobFragment.TAG) {
            reasonForCompletionJobFragment = ReasonForCompletionJobFragment()
            reasonForCompletionJobFragment.setOnContinue(::onReasonJobContinue)
            reasonForCompletionJobFragment.setOnSkip(::onReasonJobSkip)
            addFragment(reasonForCompletionJobFragment, ReasonForCompletionJobFragment.TAG)
        } else if (tag == ListJobsExperienceJobFragment.TAG) {
            listJobsExperienceJobFragment = ListJobsExperienceJobFragment()
            listJobsExperienceJobFragment.setOnContinue(::onListJobsContinue)
            listJobsExperienceJobFragment.setAddOtherJob(::onAddOtherJob)
            listJobsExperienceJobFragment.setDeleteJob(::onDeleteJob)
            listJobsExperienceJobFragment.setEditJob(::onEditJob)
            addFragment(listJobsExperienceJobFragment, ListJobsExperienceJobFragment.TAG)
        } else {
            supportFragmentManager.fragments.clear()
            finish()
        }
    }

    private fun onExperienceJobContinue(experienceYear: String, salaryType: String) {
        // Locks the form until the presenter answers; on success doNextStep sees
        // ExperienceJobFragment.TAG and moves to the employment step.
        experienceJobFragment.waitingMode(true)
        saveInfoEmployeePresenter.saveExperienceJob(experienceYear, salaryType)
    }

    private fun onEmploymentJobContinue(
        company: String,
        position: String,
        startDate: Timestamp,
        endDate: Timestamp?
    ) {
        // A new JobExperience is made only when adding; when editing, the fields below overwrite
        // a copy of the selected job, which only the save puts in its place.
        if (positionSelected == -1) {
            jobExperience = JobExperience()
        }
        jobExperience?.company = company
        jobExperience?.position = position
        jobExperience?.startDate = startDate
        jobExperience?.endDate = endDate
        // A null end date is treated as a current job, so the reason step is skipped and the job
        // is saved right away with a null status. With an end date the reason step opens, through
        // setEditFragment in EDIT_JOB so it is prefilled.
        if (endDate == null) {
            employmentJobFragment.waitingMode(true)
            onReasonJobContinue(null)
        } else if (state != States.EDIT_JOB) {
            setFragment(ReasonForCompletionJobFragment.TAG)
        } else {
            setEditFragment(ReasonForCompletionJobFragment.TAG)
        }
    }

    private fun onEmploymentJobSkip() {
        // Skip depends on the mode: INITIAL closes the activity through setFragment(""), ADD_JOB
        // and EDIT_JOB return to the list, and every other state goes through onBackPressed.
        when (state) {
            States.INITIAL -> {
                setFragment("")
            }
            States.JOBS_EMPTY -> {
                onBackPressed()
            }
            States.ADD_JOB, States.EDIT_JOB -> {
                state = States.JOBS_NOT_EMPTY
                setFragment(ListJobsExperienceJobFragment.TAG)
            }
            else -> {
                onBackPressed()
            }
        }
    }

    private fun onReasonJobContinue(status: String?) {
        // status is null when this is called from the employment step for a job with no end date.
        jobExperience?.status = status
        reasonForCompletionJobFragment.waitingMode(true)
        // Set even when the reason step was never shown, so that doNextStep moves on to the list
        // after the save.
        currentFragmentTag = ReasonForCompletionJobFragment.TAG
        // positionSelected decides between editing the job at that index and appending a new one.
        if (positionSelected != -1)
            saveInfoEmployeePresenter.editJobExperience(jobExperience, positionSelected)
        else
            saveInfoEmployeePresenter.saveJobExperience(jobExperience)
    }

    /**
     * Same path as onReasonJobContinue, with the status cleared instead of set.
     */
    private fun onReasonJobSkip() {
        jobExperience?.status = null
        reasonForCompletionJobFragment.waitingMode(true)
        currentFragmentTag = ReasonForCompletionJobFragment.TAG
        if (positionSelected != -1)
            saveInfoEmployeePresenter.editJobExperience(jobExperience, positionSelected)
        else
            saveInfoEmployeePresenter.saveJobExperience(jobExperience)
    }

    private fun onListJobsContinue() {
        // An empty tag matches no step, so setFragment closes the activity.
        setFragment("")
    }

    private fun onAddOtherJob() {
        // ADD_JOB tells onEmploymentJobSkip and onBackPressed that the user came from the list.
        state = States.ADD_JOB
        positionSelected = -1
        setFragment(EmploymentJobFragment.TAG)
    }

    private fun onDeleteJob(position: Int) {
        // REMOVE_JOB makes doNextStep refresh the list instead of moving to another step.
        state = States.REMOVE_JOB
        listJobsExperienceJobFragment.waitingMode(true)
        saveInfoEmployeePresenter.deleteJobExperience(position)
    }

    private fun onEditJob(position: Int) {
        // The state becomes EDIT_JOB even if the index is out of range, in which case nothing else
        // happens. Example: with 2 jobs, position 1 edits the second one and position 2 changes
        // nothing on screen.
        state = States.EDIT_JOB
        val jobs = UserController.currentUser?.experience?.jobs
        if (jobs != null && jobs.size > position) {
            jobExperience = jobs[position].copy()
            positionSelected = position
            setEditFragment(EmploymentJobFragment.TAG)
        }
    }

    /**
     * Works like setFragment but hands jobExperience to the employment and reason fragments so
     * they open prefilled; it has no experience-step branch, so that tag closes the activity here.
     */
    private fun setEditFragment(tag: String) {
        AppUtils.hideSoftKeyboard(window.decorView.rootView)
        currentFragmentTag = tag
        supportFragmentManager.findFragmentByTag(tag)?.let {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }
        if (tag == EmploymentJobFragment.TAG) {
            employmentJobFragment = EmploymentJobFragment()
            employmentJobFragment.setJob(jobExperience)
            employmentJobFragment.setOnContinue(::onEmploymentJobContinue)
            employmentJobFragment.setOnSkip(::onEmploymentJobSkip)
            addFragment(employmentJobFragment, EmploymentJobFragment.TAG)
        } else if (tag == ReasonForCompletionJobFragment.TAG) {
            reasonForCompletionJobFragment = ReasonForCompletionJobFragment()
            reasonForCompletionJobFragment.setJob(jobExperience)
            reasonForCompletionJobFragment.setOnContinue(::onReasonJobContinue)
            reasonForCompletionJobFragment.setOnSkip(::onReasonJobSkip)
            addFragment(reasonForCompletionJobFragment, ReasonForCompletionJobFragment.TAG)
        } else if (tag == ListJobsExperienceJobFragment.TAG) {
            listJobsExperienceJobFragment = ListJobsExperienceJobFragment()
            listJobsExperienceJobFragment.setOnContinue(::onListJobsContinue)
            listJobsExperienceJobFragment.setAddOtherJob(::onAddOtherJob)
            listJobsExperienceJobFragment.setDeleteJob(::onDeleteJob)
            listJobsExperienceJobFragment.setEditJob(::onEditJob)
            addFragment(listJobsExperienceJobFragment, ListJobsExperienceJobFragment.TAG)
        } else {
            supportFragmentManager.fragments.clear()
            finish()
        }
    }

    /**
     * The presenter's success callback; all four fragments are unlocked whichever one was waiting,
     * then the state chooses what comes next.
     */
    override fun doNextStep() {
        experienceJobFragment.waitingMode(false)
        employmentJobFragment.waitingMode(false)
        reasonForCompletionJobFragment.waitingMode(false)
        listJobsExperienceJobFragment.waitingMode(false)
        when (state) {
            States.REMOVE_JOB -> {
                // The list is refreshed in place; only when the user's jobs list exists and is now
                // empty does the flow go back to the employment step as JOBS_EMPTY.
                listJobsExperienceJobFragment.onJobChanged()
                val jobs = UserController.currentUser?.experience?.jobs
                if (jobs != null && jobs.isEmpty()) {
                    setFragment(EmploymentJobFragment.TAG)
                    state = States.JOBS_EMPTY
                    positionSelected = -1
                }
            }
            States.EDIT_JOB -> {
                // Resetting positionSelected makes the next employment submit create a new job
                // instead of overwriting the edited one.
                state = States.JOBS_NOT_EMPTY
                positionSelected = -1
                setEditFragment(ListJobsExperienceJobFragment.TAG)
            }
            else -> {
                // In the other states the step that just saved decides: experience leads to the
                // employment step, and a saved job leads to the list; any other tag stays put.
                when (currentFragmentTag) {
                    ExperienceJobFragment.TAG -> {
                        setFragment(EmploymentJobFragment.TAG)
                    }
                    ReasonForCompletionJobFragment.TAG -> {
                        setFragment(ListJobsExperienceJobFragment.TAG)
                    }
                }
            }
        }
    }

    /**
     * All fragments are unlocked and the message is shown, so the user stays on the same step and
     * can submit again.
     */
    override fun onSaveError(error: String) {
        experienceJobFragment.waitingMode(false)
        employmentJobFragment.waitingMode(false)
        reasonForCompletionJobFragment.waitingMode(false)
        listJobsExperienceJobFragment.waitingMode(false)
        val toast = Toast.makeText(this, error, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Back walks down the stacked fragments: with two or more in the container, the last one is
     * removed and setFragmentTag records the step it reveals; with fewer than two, or from the
     * list or an unknown tag, the activity closes. Example: experience then employment shown in
     * INITIAL, back removes employment and the tag becomes ExperienceJobFragment.TAG.
     */
    override fun onBackPressed() {
        when (currentFragmentTag) {
            EmploymentJobFragment.TAG -> {
                when (state) {
                    States.ADD_JOB, States.INITIAL -> {
                        // When a fragment is removed below, setFragmentTag replaces this value; it
                        // remains only on the path that closes the activity.
                        if (state == States.ADD_JOB) {
                            currentFragmentTag = ListJobsExperienceJobFragment.TAG
                        }
                        if (supportFragmentManager.fragments.size < 2) {
                            supportFragmentManager.fragments.clear()
                            super.onBackPressed()
                        } else {
                            setFragmentTag(supportFragmentManager.fragments.last())
                            supportFragmentManager.beginTransaction()
                                .remove(supportFragmentManager.fragments.last()).commit()
                        }
                    }
                    // Editing follows the same count rule as adding, without the tag change.
                    States.EDIT_JOB -> {
                        if (supportFragmentManager.fragments.size < 2) {
                            supportFragmentManager.fragments.clear()
                            super.onBackPressed()
                        } else {
                            setFragmentTag(supportFragmentManager.fragments.last())
                            supportFragmentManager.beginTransaction()
                                .remove(supportFragmentManager.fragments.last()).commit()
                        }
                    }
                    else -> {
                        supportFragmentManager.fragments.clear()
                        super.onBackPressed()
                    }
                }
            }
            // From the reason step, back removes the top fragment, usually revealing the
            // employment step.
            ReasonForCompletionJobFragment.TAG -> {
                if (supportFragmentManager.fragments.size < 2) {
                    supportFragmentManager.fragments.clear()
                    super.onBackPressed()
                } else {
                    setFragmentTag(supportFragmentManager.fragments.last())
                    supportFragmentManager.beginTransaction()
                        .remove(supportFragmentManager.fragments.last()).commit()
                }
            }
            // The list and the finished state have no earlier step in this flow, so back closes
            // the activity.
            ListJobsExperienceJobFragment.TAG -> {
                supportFragmentManager.fragments.clear()
                super.onBackPressed()
            }
            "" -> {
                supportFragmentManager.fragments.clear()
                super.onBackPressed()
            }
            else -> {
                supportFragmentManager.fragments.clear()
                super.onBackPressed()
            }
        }
    }

    // The fragment being removed tells which step is shown again
    private fun setFragmentTag(last: Fragment) {
        // Maps the type of the fragment being removed to the step before it: employment gives
        // experience, reason gives employment, anything else gives "".
        currentFragmentTag = when (last) {
            is EmploymentJobFragment -> ExperienceJobFragment.TAG
            is ReasonForCompletionJobFragment -> EmploymentJobFragment.TAG
            else -> {
                ""
            }
        }
    }

    /**
     * Mode of the flow: first-time entry, adding another job, list with jobs, no jobs yet, editing
     * one job, or waiting on a delete.
     */
    private enum class States {
        INITIAL,
        ADD_JOB,
        JOBS_NOT_EMPTY,
        JOBS_EMPTY,
        EDIT_JOB,
        REMOVE_JOB
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super stops the presenter from calling back into the closed activity.
        saveInfoEmployeePresenter.onDetach()
    }

    /**
     * Loading is shown through each fragment's waitingMode instead, so the view's progress hooks
     * have no body.
     */
    override fun showProgressBar() {

    }

    override fun hideProgressBar() {

    }

    companion object {
        /**
         * Opens the flow with no extras; the starting step comes entirely from
         * UserController.currentUser.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, JobEmployeeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
