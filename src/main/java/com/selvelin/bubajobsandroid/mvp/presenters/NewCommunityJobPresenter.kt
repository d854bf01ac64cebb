/*
 * Saves a new community job to Firestore and reports success or cancellation to the view. When the
 * job has coordinates, it also indexes the location with GeoFirestore under the same ID.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.content.Context

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.NewCommunityJobView
import com.google.firebase.firestore.GeoPoint
import org.imperiumlabs.geofirestore.GeoFirestore

class NewCommunityJobPresenter<V: NewCommunityJobView>(context: Context): BaseMVPPresenter<V>() {
    private var context : Context? = null

    init {
        this.context = context
    }

    /** Business **/

    fun saveJobCommunity(job: Job?) {
        job?.let {
            // document() with no path only generates a fresh auto ID locally; copying it into
            // job.jobId makes the stored job contain its own document ID.
            val jobDocRef = FSDatabaseController.getJobs().document()

            jobDocRef.id.apply { job.jobId =  this }

            view?.showProgressBar()

            FSDatabaseController.getJobs().document(jobDocRef.id).set(job).addOnCompleteListener {
                if (it.isSuccessful) {
                    // The location write's callback is empty, and success is reported without
                    // waiting for it.
                    job.community?.address?.geolocation?.let { location ->
                        GeoFirestore(FSDatabaseController.jobs).setLocation(job.jobId, GeoPoint(location.latitude, location.longitude)) { }
                    }
                    view?.saveJobsSuccessfuly()
                    view?.hideProgressBar()

                } else {
                    // Both branches call saveJobsCancelled, so the view hears of the failure
                    // whether or not context is set.
                    context?.getString(R.string.data_not_saved)?.let {
                        view?.saveJobsCancelled()

                    } ?: run {
                        view?.saveJobsCancelled()
                    }
                }

                // Runs after either outcome, once the branch callbacks have been sent.
                view?.hideProgressBar()

            }

        }

    }

}
