/*
 * Listens for a Firestore write Task to finish and turns the result into view calls. onComplete
 * reads only the presenter: a successful task triggers doNextStep, a failed one triggers
 * onSaveError, and the progress bar is then hidden whatever happened.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.Education
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.ArrayList

class EditEducationListener(
        val educations: ArrayList<Education>?,
        val text: String?,
        val user: User,
        val presenter: SaveInfoEmployeePresenter<*>,
        val positionSelected: Int?,
        val education: Education?) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            presenter.view?.doNextStep()
        } else {
            // The string resource needs a context; when context is null the elvis falls through to
            // "ERROR".
            presenter.context?.getString(R.string.data_not_saved)?.let {
                presenter.view?.onSaveError(it)
            } ?: presenter.view?.onSaveError("ERROR")
        }

        // This runs after both branches, so the bar never stays visible once the task ends.
        presenter.view?.hideProgressBar()
    }
}
