/*
 * Chains two Firestore writes. When the first Task succeeds, the phone is copied onto the
 * presenter's cached presentation, that presentation is attached to the user, and the whole user
 * document is written again under uid. The second write's own listener hides the progress bar on
 * success and reports a save error on failure. A failed first write reports the error straight
 * away.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ResendPhonePresentationListener(
        val phone: String?,
        val uid: String,
        val user: User,
        private val presenter: SaveInfoEmployeePresenter<*>)
    : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            // This must happen before set(user) below, so the rewritten document carries the new
            // phone.
            presenter.presentation?.phone = phone
            // If the presenter holds no presentation, the safe call above does nothing and the
            // user's presentation becomes null.
            user.presentation = presenter.presentation

            // This write starts only after the first task has succeeded, so a failed first write
            // never triggers it.
            FSDatabaseController.users.document(uid).set(user).addOnCompleteListener(
                    object : OnCompleteListener<Void> {
                        override fun onComplete(task: Task<Void>) {
                            if (task.isSuccessful) {
                                // Unlike the other listeners, success here only hides the bar and
                                // does not call doNextStep.
                                presenter.view?.hideProgressBar()
                            } else {
                                presenter.context?.getString(R.string.data_not_saved)?.let {
                                    presenter.view?.onSaveError(it)
                                } ?: presenter.view?.onSaveError("ERROR")

                                // The bar is hidden in each inner branch, because nothing runs
                                // after this listener.
                                presenter.view?.hideProgressBar()
                            }
                        }
                    }
            )
        } else {
            // The first write failed, so the user document is never rewritten; the cached
            // presentation gets its phone back.
            presenter.presentation?.phone = phone
            presenter.context?.getString(R.string.data_not_saved)?.let { presenter.view?.onSaveError(it) } ?: presenter.view?.onSaveError("ERROR")
            presenter.view?.hideProgressBar()
        }
    }
}
