/*
 * Declares registration callbacks: an employee or company save succeeded or was cancelled, plus
 * navigation to the matching onboarding.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface RegisterView : MVPView {
    fun saveEmployeeSuccessfuly()
    fun saveEmployeeCancelled()
    fun saveCompanySuccessfuly()
    fun saveCompanyCancelled()
    fun goToEmployeeOnboarding()
    fun goToCompanyOnboarding()
}
