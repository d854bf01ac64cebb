/*
 * Handles only the failure of a save task, by reporting the not-saved message and hiding the
 * progress bar. A successful task makes no view call from this listener.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

    internal class SavePhoneCheckPresentationListener(private val user: User,
                                                               private val presenter: SaveInfoEmployeePresenter<*>,
                                                               private val phoneCode: String) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (!it.isSuccessful) {
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }

                // Hidden only on failure; on success the progress bar is left as it is.
                presenter.view?.hideProgressBar()
            }
        }
    }
