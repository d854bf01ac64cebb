/*
 * Writes a newly registered user or company to Firestore under its own ID. It then tells the view
 * whether the save worked and, on success, sends it to the matching onboarding flow.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.RegisterView

class RegisterPresenter<V: RegisterView>(): BaseMVPPresenter<V>() {

    /** Business **/

    fun saveUserOnFS(user: User?) {
        user?.let {
            // A null user or uid skips everything, including the progress bar, and the view gets
            // no callback.
            it.uid?.let {uid ->

                view?.showProgressBar()

                // set replaces any existing document keyed by uid with this user.
                FSDatabaseController.getUsers().document(uid).set(it).addOnCompleteListener {
                    // The progress bar is hidden before either outcome callback, so success and
                    // navigation happen with it already gone.
                    view?.hideProgressBar()

                    if (it.isSuccessful) {
                        view?.saveEmployeeSuccessfuly()
                        view?.goToEmployeeOnboarding()

                    } else {
                        view?.saveEmployeeCancelled()

                    }

                }

            }

        }

    }

    fun saveCompanyOnFS(company: Company?) {
        company?.let {
            // Same flow as saveUserOnFS, keyed by cid under getCompanies(); a null company or cid
            // does nothing.
            it.cid?.let {cid ->

                view?.showProgressBar()

                FSDatabaseController.getCompanies().document(cid).set(it).addOnCompleteListener {
                    view?.hideProgressBar()

                    if (it.isSuccessful) {
                        view?.saveCompanySuccessfuly()
                        view?.goToCompanyOnboarding()

                    } else {
                        view?.saveCompanyCancelled()

                    }
                }


            }

        }

    }

}
