/*
 * Declares callbacks for the login screen. They send the user to the main or onboarding screen for
 * the company, employee or community role, or to registration. They also report load errors and
 * the outcome of saving a helper.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.mvp.base.view.MVPView
import com.google.firebase.auth.FirebaseUser

interface LoginView : MVPView {
    fun userLoadError(error:String)
    fun goToCompanyMain()
    fun goToEmployeeMain()
    fun goToCommunityMain()
    fun goToCompanyOnboarding()
    fun goToEmployeeOnboarding()
    /**
     * Both arguments are nullable, so registration may open without a Firebase user or an email.
     */
    fun goToRegister(currentUser: FirebaseUser?, email:String?)
    fun saveHelperCancelled()
    fun saveHelperSuccessfuly()
}
