/*
 * Loads one job by id when a view attaches, and passes it to loaded only if the document parses
 * into a Job whose community is set. A failed read, a null result, a failed parse or a missing
 * community all end in setError. The progress bar is shown on attach and hidden as soon as the
 * read completes.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.CommunityJobOfferDetailView

class CommunityJobOfferDetailPresenter<V : CommunityJobOfferDetailView>(private val jobId : String) : BaseMVPPresenter<V>() {

    override fun onAttach(view: V?) {

        // This must run first so that getView() inside the completion listener returns this view;
        // if the view has been detached by then, the callbacks reach nothing.
        super.onAttach(view)

        view?.showProgressBar()

        jobId.let {
            FSDatabaseController
                    .getJob(it)
                    .get()
                    .addOnCompleteListener { task ->
                        getView()?.hideProgressBar()
                        if(task.isSuccessful) {
                            task.result?.let {snapshot ->
                                snapshot.toObject(Job::class.java)?.let { job ->
                                    job.community?.let {
                                        getView()?.loaded(job)
                                    } ?: getView()?.setError()
                                } ?: getView()?.setError()
                            } ?: getView()?.setError()
                        } else {
                            getView()?.setError()
                        }
                    }
        }
    }
}
