/*
 * Declares callbacks reporting that interest in a Job was added or that the Job was reported.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface JobInterestEmployeeView : MVPView {
    fun onInterestAdded(job:Job)
    fun onJobReported(job:Job)
}
