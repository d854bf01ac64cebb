/*
 * Declares the callbacks a job offer detail screen receives: either a loaded Job or an error.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface CommunityJobOfferDetailView : MVPView {
    fun loaded(job: Job)
    fun setError()
}
