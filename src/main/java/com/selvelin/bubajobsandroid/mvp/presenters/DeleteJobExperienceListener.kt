/*
 * Completion callback for a Firestore write Task that reports back through the presenter's view:
 * success calls doNextStep, failure calls onSaveError, and hideProgressBar runs afterwards in both
 * cases.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class DeleteJobExperienceListener(val user: User, val presenter: SaveInfoEmployeePresenter<*>, val position: Int) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            presenter.view?.doNextStep()
        } else {
            // If context is null the elvis branch sends "ERROR"; if view is null both calls do
            // nothing.
            presenter.context?.getString(R.string.data_not_saved)?.let { presenter.view?.onSaveError(it) } ?: presenter.view?.onSaveError("ERROR")
        }

        presenter.view?.hideProgressBar()
    }
}
