/*
 * Reacts to the completion of a save task: the view moves to its next step on success or shows the
 * not-saved message on failure. The progress bar is hidden after either outcome, so it never stays
 * visible once the task ends.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp

    internal class SaveGenderPresentationListener(private val user: User,
                                                        private val presenter: SaveInfoEmployeePresenter<*>,
                                                        private val gender: String,
                                                        private val maritalStatus: String,
                                                        private val birthdate: Timestamp) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) {
                presenter.view?.doNextStep()
            } else {
                // A null context makes this chain null, which triggers the fixed fallback text
                // below.
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }
            }
            presenter.view?.hideProgressBar()
        }
    }
