/*
 * Reacts to a finished save task: success calls the view's next step, failure reports the
 * localized not-saved message, and the progress bar is hidden whichever way the task ended.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

    internal class SaveNoticePresentationListener(private val user: User,
                                                         private val presenter: SaveInfoEmployeePresenter<*>,
                                                         private val notice: String) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) {
                presenter.view?.doNextStep()
            } else {
                // The fallback text is sent only when the presenter has no context to resolve the
                // string resource.
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }
            }
            presenter.view?.hideProgressBar()
        }
    }
