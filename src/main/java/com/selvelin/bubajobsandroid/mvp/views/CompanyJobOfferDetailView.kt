/*
 * Declares callbacks for a company job detail screen: one loaded Job, the company's list of jobs,
 * or an error.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface CompanyJobOfferDetailView : MVPView {
    fun loaded(job: Job)
    /**
     * This overload of loaded takes a list rather than a single Job.
     */
    fun loaded(companyJobs: List<Job>)
    fun setError()
}
