/*
 * Turns the result of a Firestore write Task into view updates through the presenter. Success
 * leads to doNextStep, failure leads to onSaveError with a localized or fallback message, and
 * hideProgressBar follows either outcome.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.Reference
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.ArrayList

class EditReferenceListener(
        val references: ArrayList<Reference>?,
        val text: String?,
        val user: User,
        val presenter: SaveInfoEmployeePresenter<*>,
        val positionSelected: Int?,
        val reference: Reference?) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            presenter.view?.doNextStep()
        } else {
            // A null context makes the let return null, so "ERROR" is reported instead.
            presenter.context?.getString(R.string.data_not_saved)?.let {
                presenter.view?.onSaveError(it)
            } ?: presenter.view?.onSaveError("ERROR")
        }

        // Runs whether or not the task succeeded, ending the progress state in both branches.
        presenter.view?.hideProgressBar()
    }
}
