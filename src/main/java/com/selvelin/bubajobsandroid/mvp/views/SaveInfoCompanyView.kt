/*
 * Declares callbacks for a company info form: advance to the next step or show a save error.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface SaveInfoCompanyView : MVPView {
    fun doNextStep()
    fun onSaveError(error:String)
}
