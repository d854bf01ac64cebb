/*
 * Records an employee's interest in a job's company and files job reports, both as Firestore
 * writes whose completion listeners notify the view. setInterest first scans the cached interests
 * from MetadataEmployeeController for one with the job's company id. A match is promoted and
 * rewritten to its existing document. Otherwise addJobInterest creates a new document with a
 * generated id. reportJob looks for an earlier report by the same user for the same job before
 * writing, so a repeat report is acknowledged without a second write.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.content.Context

import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.MetadataEmployeeController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.models.JobReport
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.JobInterestEmployeeView
import com.google.firebase.Timestamp

import java.util.Calendar

class JobInterestEmployeePresenter<V : JobInterestEmployeeView>(context: Context) : BaseMVPPresenter<V>() {

    private var context: Context? = context

    /**
     * Matching is by company id only, so an existing interest for any job at that company is the
     * one promoted. When the job has no company or no cid, nothing happens and the progress bar is
     * not shown.
     */
    fun setInterest(job: Job){
        job.company?.cid?.let { idCompany ->
            view?.showProgressBar()
            var interest = false
            for (jobInterest in MetadataEmployeeController.getJobsInterest()) {
                if (jobInterest.cid == idCompany){
                    interest = true
                    // Status 3 is written over whatever the existing interest held, and the previous
                    // status is restored if the write fails; new interests start at 1.
                    val previousStatus = jobInterest.status
                    jobInterest.status = AppConstants.JobInterestStatus.MATCHED
                    // The update overwrites the document the interest already lives in, so no new
                    // document is created.
                    jobInterest.docId?.let { docId ->
                        FSDatabaseController.getJobInterest(docId).set(jobInterest).addOnCompleteListener {  task ->
                            if (task.isSuccessful) {
                                view?.onInterestAdded(job)
                            } else {
                                // Restoring the status keeps the cached entry in step with what is
                                // still stored after a failed write.
                                jobInterest.status = previousStatus
                            }
                            view?.hideProgressBar()
                        }
                    }
                    // Only the first interest with a matching company id is updated.
                    break
                }
            }
            if (!interest) {
                // addJobInterest takes over the progress bar shown above and hides it in its own
                // listener.
                addJobInterest(job)
            }
        }
    }

    private fun addJobInterest(job: Job){
        // The arguments are positional, so their order must follow JobInterest's constructor. The
        // record copies the company's name, id and first picture, the current user's uid and first
        // presentation picture, the job id and position, and the current time.
        val jobInterest = JobInterest(
            null,
            AppConstants.JobInterestStatus.EMPLOYEE_INTEREST,
            job.company?.company,
            job.company?.cid,
            UserController.getCurrentUser()?.uid,
            job.jobId,
            job.company?.pics?.firstOrNull(),
            UserController.getCurrentUser()?.presentation?.pics?.firstOrNull(),
            Timestamp(Calendar.getInstance().time),
            null,
            job.position)

        // On failure the progress bar is hidden and the view is not told.
        FSDatabaseController.getJobsInterest().document().set(jobInterest).addOnCompleteListener {  task ->
            if (task.isSuccessful) {
                view?.onInterestAdded(job)
            }
            view?.hideProgressBar()
        }
    }

    fun reportJob(job: Job) {
        view?.showProgressBar()
        // Inside with, this is the current user; the inner it is later shadowed by the query
        // result, which is why the user's fields are read through this.
        with(UserController.getCurrentUser()){
            this?.let {

                // At most one report matching both uid and jobId is fetched, which is enough to
                // tell whether one exists.
                FSDatabaseController.getJobsReports()
                    .whereEqualTo("uid", it.uid)
                    .whereEqualTo("jobId", job.jobId)
                    .limit(1)
                    .get()
                    .addOnCompleteListener { result ->
                        if (result.isSuccessful){
                            result.result?.let {
                                if (it.isEmpty){

                                    val reportJob = JobReport()
                                    reportJob.jobId = job.jobId
                                    // Uses the community description when it is non-null and
                                    // otherwise the job position; the inner let only returns that
                                    // same description.
                                    reportJob.description = job.community?.description?.let {
                                        job.community?.description
                                    }?: job.position
                                    reportJob.uid = this.uid
                                    reportJob.firstName = this.firstName
                                    reportJob.lastName = this.lastName
                                    reportJob.picUrlUser = this.presentation?.pics?.firstOrNull()

                                    FSDatabaseController.getJobsReports().document().set(reportJob).addOnCompleteListener { task ->
                                        if (task.isSuccessful){
                                            view?.onJobReported(job)
                                        }
                                        view?.hideProgressBar()
                                    }
                                }
                                else{
                                    // An existing report counts as success, so the view gets the
                                    // same callback as after a fresh write.
                                    view?.onJobReported(job)
                                    view?.hideProgressBar()
                                }
                            }
                        }
                        else {
                            view?.hideProgressBar()
                        }
                    }
            }

        }
    }

}
