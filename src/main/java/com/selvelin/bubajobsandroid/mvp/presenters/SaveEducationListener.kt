package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.Education
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

    /**
     * Completion handler for the education save. On failure the education is taken out of the
     * user's cached list again, so a retry does not add it twice.
     */
    internal class SaveEducationListener(private val user: User,
                                                private val presenter: SaveInfoEmployeePresenter<*>,
                                                private val education: Education) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) {
                presenter.view?.doNextStep()
            } else {
                user.educations?.remove(education)
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }
            }
            // Runs after either branch, so the progress bar is dismissed whether the save
            // succeeded or failed.
            presenter.view?.hideProgressBar()
        }
    }
