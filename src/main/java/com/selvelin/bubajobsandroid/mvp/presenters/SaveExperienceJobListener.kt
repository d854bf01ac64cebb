/*
 * Reacts to the completion of a save task for the user: success moves the view to its next step,
 * failure shows the not-saved message, and the progress bar is hidden either way.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

    internal class SaveExperienceJobListener(private val user: User,
                                                    private val presenter: SaveInfoEmployeePresenter<*>,
                                                    private val experienceYear: String,
                                                    private val salaryType: String) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) {
                presenter.view?.doNextStep()
            } else {
                // Without a context the chain yields null, so the run block sends a fixed fallback
                // text.
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }
            }
            presenter.view?.hideProgressBar()
        }
    }
