/*
 * Reacts to a finished save task by reporting the not-saved message on failure. It never calls the
 * view's next step, and it hides the progress bar whatever the outcome.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

    internal class SavePhonePresentationListener(private val user: User,
                                                        private val presenter: SaveInfoEmployeePresenter<*>,
                                                        private val phone: String) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (!it.isSuccessful) {
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }
            }

            // Outside the if, so this runs after success as well as failure.
            presenter.view?.hideProgressBar()
        }
    }
