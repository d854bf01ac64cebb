/*
 * Completion callback for a Firestore write Task that only talks to the presenter's view. A
 * successful task advances the view with doNextStep, a failed one reports onSaveError, and the
 * progress bar is hidden last in both cases.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.JobExperience
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class EditJobExperienceListener(
        val text: String?,
        val user: User,
        val presenter: SaveInfoEmployeePresenter<*>,
        val positionSelected: Int?,
        val jobExperience: JobExperience?) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            presenter.view?.doNextStep()
        } else {
            // The localized text is shown when context exists, otherwise "ERROR".
            presenter.context?.getString(R.string.data_not_saved)?.let {
                presenter.view?.onSaveError(it)
            } ?: presenter.view?.onSaveError("ERROR")
        }

        presenter.view?.hideProgressBar()
    }
}
