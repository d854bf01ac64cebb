/*
 * Declares callbacks for an employee messenger screen. They deliver a Company, which may be null,
 * or a company error message. A separate callback reports an empty job interest result, and
 * another delivers the list of interests.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

import java.util.ArrayList

interface MessengerEmployeeView : MVPView {
    fun onCompanyLoaded(company: Company?)
    fun onCompanyError(error: String)
    fun onReceiveEmptyJobsInterest()
    fun onReceiveJobsInterest(jobsInterest: ArrayList<JobInterest>)
}
