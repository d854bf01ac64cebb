/*
 * Reacts to a finished save task by advancing the view on success or reporting the not-saved
 * message on failure, then hiding the progress bar in both cases.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

    internal class SaveNamePresentationListener(private val user: User,
                                                       private val presenter: SaveInfoEmployeePresenter<*>) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) {
                presenter.view?.doNextStep()
            } else {
                // If the presenter has no context, the run block reports a fixed fallback text.
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }
            }
            presenter.view?.hideProgressBar()
        }
    }
