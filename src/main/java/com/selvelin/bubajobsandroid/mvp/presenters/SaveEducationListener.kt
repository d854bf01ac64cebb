package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.Education
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

    /**
     * Completion handler for the education save. Only the task result is used; user and education
     * are stored but never read here.
     */
    internal class SaveEducationListener(private val user: User,
                                                private val presenter: SaveInfoEmployeePresenter<*>,
                                                private val education: Education) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) {
                presenter.view?.doNextStep()
            } else {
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
