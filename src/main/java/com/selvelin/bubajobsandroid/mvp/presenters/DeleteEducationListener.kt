/*
 * Reacts to a completed Firestore write Task: on success the presenter's view moves to its next
 * step, on failure it shows a save error, and in both cases the progress bar is hidden.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class DeleteEducationListener(val user: User, val presenter: SaveInfoEmployeePresenter<*>, val position: Int) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            presenter.view?.doNextStep()
        } else {
            // The localized message is used when the presenter has a context; with no context the
            // literal "ERROR" is shown instead.
            presenter.context?.getString(R.string.data_not_saved)?.let { presenter.view?.onSaveError(it) } ?: presenter.view?.onSaveError("ERROR")
        }

        presenter.view?.hideProgressBar()
    }
}
