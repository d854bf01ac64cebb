/*
 * Loads one job by its id and shows it, then keeps a live list of the same company's other jobs.
 * When the view attaches, onAttach runs a one-time read of the job document. Only after that read
 * yields a job with a company does loadOtherCompanyJobs start a snapshot listener that pushes
 * updates until onDetach removes it. The hide and getGenderOrDefault helpers read the stored job
 * and list, so before the read completes they treat the job as empty.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.webkit.URLUtil
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyJobOfferDetailView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

class CompanyJobOfferDetailPresenter<V : CompanyJobOfferDetailView> constructor(private val jobId:String): BaseMVPPresenter<V>() {
    var job: Job? = null
        private set
    var otherCompanyJobs: List<Job> = listOf()
        private set


    private var companyJobsListener: ListenerRegistration? = null

    override fun onAttach(view: V?) {
        super.onAttach(view)

        // The spinner is hidden on every path: in the completion callback, or in the catch block
        // if building the request throws synchronously.
        this.view?.showProgressBar()
        try {
            FSDatabaseController.getJob(jobId).get()
                    .addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
                        // A failed read, no job or a job without a company all end in setError.
                        override fun onComplete(task: Task<DocumentSnapshot?>) {
                            this@CompanyJobOfferDetailPresenter.view?.hideProgressBar()
                            if (task.isSuccessful) {
                                val mJob = task.result?.toObject(Job::class.java)
                                if (mJob != null && mJob.company != null) {
                                    // The job is stored before loadOtherCompanyJobs runs because
                                    // that method reads it and does nothing while it is null.
                                    job = mJob
                                    this@CompanyJobOfferDetailPresenter.view?.loaded(mJob)
                                    loadOtherCompanyJobs()
                                } else {
                                    this@CompanyJobOfferDetailPresenter.view?.setError()
                                }
                            } else {
                                this@CompanyJobOfferDetailPresenter.view?.setError()
                            }
                        }
                    })
        }
        catch (ex:Exception){
            this.view?.hideProgressBar()
            this.view?.setError()
        }
    }

    private fun loadOtherCompanyJobs(){
        // Removing any earlier registration first keeps at most one snapshot listener alive.
        companyJobsListener?.remove()
        if (view == null) return
        // The query matches jobs whose nested company.cid equals the shown job's company id.
        job?.let { currentJob ->
            companyJobsListener = FSDatabaseController.getJobs()
                    .whereEqualTo("company.cid", currentJob.company?.cid)
                    .addSnapshotListener(object : EventListener<QuerySnapshot> {
                        override fun onEvent(snapshot: QuerySnapshot?, exception: FirebaseFirestoreException?) {
                            // jobs of the same company, without the one shown
                            otherCompanyJobs = snapshot?.documents?.asSequence()?.mapNotNull { it.toObject(Job::class.java) }?.filter { it != currentJob }?.toList() ?: listOf()
                            // Registered only while a view is attached; onDetach removes it.
                            view?.loaded(otherCompanyJobs)
                        }
                    })
        }
    }

    override fun onDetach() {
        super.onDetach()
        companyJobsListener?.remove()
    }

    fun hideEmploymentType(): Boolean {
        return job?.employmentType == null
    }

    fun hideAboutOffer(): Boolean {
        return job?.description == null
    }

    fun hideAge(): Boolean {
        return job?.age == null
    }

    fun hideOffers(): Boolean {
        return otherCompanyJobs.isEmpty()
    }

    fun hideSiteUrl(): Boolean {
        val siteUrl = job?.company?.siteUrl
        // A missing site URL fails the validity check, so the link is hidden.
        return !URLUtil.isValidUrl(siteUrl)
    }

    fun getGenderOrDefault(default:String): String {
        // A null, empty or whitespace-only gender falls back to the default, so "  " returns the
        // default while "F" is returned unchanged.
        return job?.gender?.let { gen -> gen.takeIf { it.isNotBlank() } } ?: default
    }
}
