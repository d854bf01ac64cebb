/*
 * Declares splash screen callbacks: go to a role's main or onboarding screen, show options, or
 * open a review for an employee id.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface SplashView : MVPView {
    fun goToCompanyOnboarding()
    fun goToEmployeeOnboarding()
    fun goToCompanyMain()
    fun goToEmployeeMain()
    fun goToCommunityMain()
    fun showOptions()
    fun goToReviewEmployee(employeeId:String)
}
