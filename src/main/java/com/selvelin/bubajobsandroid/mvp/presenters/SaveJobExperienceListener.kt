package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.JobExperience
import com.selvelin.bubajobsandroid.models.User
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

    /**
     * Completion handler for the job-experience save. On failure the job is taken out of the
     * user's cached list again, so a retry does not add it twice; userId is not consulted.
     */
    internal class SaveJobExperienceListener(private val userId: String,
                                                                    private val user: User,
                                                                    private val presenter: SaveInfoEmployeePresenter<*>,
                                                               private val jobExperience: JobExperience) : OnCompleteListener<Void> {

        override fun onComplete(it: Task<Void>) {
            if (it.isSuccessful) {
                presenter.view?.doNextStep()
            } else {
                user.experience?.jobs?.remove(jobExperience)
                presenter.context?.getString(R.string.data_not_saved)?.let {it ->
                    presenter.view?.onSaveError(it)
                } ?: run {
                    presenter.view?.onSaveError("ERROR")
                }
            }
            // Hidden on both success and failure so the spinner never stays visible after the
            // write completes.
            presenter.view?.hideProgressBar()
        }
    }
