/*
 * Handles the outcome of a Firestore write Task by driving the presenter's view: it advances to
 * the next step on success or reports an error on failure, then always hides the progress bar.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class DeleteReferenceListener(val user: User, val presenter: SaveInfoEmployeePresenter<*>, val position: Int) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            presenter.view?.doNextStep()
        } else {
            // With no context available, the plain "ERROR" text replaces the string resource.
            presenter.context?.getString(R.string.data_not_saved)?.let { presenter.view?.onSaveError(it) } ?: presenter.view?.onSaveError("ERROR")
        }

        presenter.view?.hideProgressBar()
    }
}
