/*
 * Loads one company document by id into a detail screen and answers display questions about it.
 * Attaching shows a progress bar and subscribes to live updates of the document. Each event hides
 * the bar, caches the parsed Company and renders it, or reports an error when no company can be
 * parsed. The hide and show queries read only that cached value, so before the first successful
 * event they all treat the company as absent. Detaching removes the subscription so no further
 * events reach the view.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyProfileDetailView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import android.util.Log

class CompanyProfileDetailPresenter<V: CompanyProfileDetailView>(private val companyId: String):
    BaseMVPPresenter<V>() {

    /**
     * Kept so onDetach can stop the snapshot subscription started in onAttach.
     */
    private var listener: ListenerRegistration? = null
    private var company: Company? = null

    override fun onAttach(view: V?) {
        super.onAttach(view)

        this.view?.showProgressBar()
        listener = FSDatabaseController.getCompany(companyId).addSnapshotListener(object: EventListener<DocumentSnapshot> {
            override fun onEvent(
                snapshot: DocumentSnapshot?,
                exception: FirebaseFirestoreException?
            ) {
                this@CompanyProfileDetailPresenter.view?.hideProgressBar()

                // A null snapshot, as on a failed listen, or a document that does not map to
                // Company skips this block and falls through to setError; the exception argument
                // is not otherwise inspected.
                snapshot?.toObject(Company::class.java)?.let {
                    company = it
                    // An exception thrown by the view while rendering is logged and reported
                    // through setError, so it never reaches the listener.
                    try {
                        this@CompanyProfileDetailPresenter.view?.loaded(it)
                    } catch(err: Exception) {
                        Log.e("CompanyProfileDetail", "Failed to render company", err)
                        this@CompanyProfileDetailPresenter.view?.setError()
                    }

                    // Returning here leaves the setError below for the no-data case only.
                    return
                }

                this@CompanyProfileDetailPresenter.view?.setError()
            }

        })
    }

    override fun onDetach() {
        super.onDetach()
        listener?.remove()
    }

    fun showImage(): Boolean {
        // False while nothing is cached, since a null list counts as empty.
        return company?.pics.isNullOrEmpty().not()
    }

    fun hideAbout(): Boolean {
        return company?.aboutMe.isNullOrBlank()
    }

    fun hideEmployeesCount(): Boolean {
        return company?.employees.isNullOrBlank()
    }

    fun hideSalary(): Boolean {
        return company?.salaryType.isNullOrBlank()
    }

    fun hideOffers(): Boolean {
        return company?.jobs.isNullOrEmpty()
    }

    fun hideLink(): Boolean {
        return company?.siteUrl.isNullOrEmpty()
    }

}
