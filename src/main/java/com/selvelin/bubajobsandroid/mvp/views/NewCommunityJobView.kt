/*
 * Declares callbacks reporting whether saving a new community job succeeded or was cancelled.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface NewCommunityJobView : MVPView {
    fun saveJobsCancelled()
    fun saveJobsSuccessfuly()
}
