/*
 * Declares callbacks for a company profile screen: the loaded Company or an error.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface CompanyProfileDetailView : MVPView {
    fun loaded(company: Company)
    fun setError()
}
