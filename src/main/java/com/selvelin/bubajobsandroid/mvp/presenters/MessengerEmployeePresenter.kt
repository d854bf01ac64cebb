/*
 * Connects the employee messenger screen to the data layer. It relays job interest updates from
 * MetadataEmployeeController to the view and loads a company document from Firestore. It also
 * rewrites a job interest as matched. Each Firestore call reports back to the view from its
 * completion listener.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.content.Context

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.MetadataEmployeeController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.MessengerEmployeeView

import java.util.ArrayList

class MessengerEmployeePresenter<V: MessengerEmployeeView>(context: Context): BaseMVPPresenter<V>() {
    private var context : Context? = null

    /**
     * Assigned only by subscribeJobInterestListener, so calling removeJobInterestListener first
     * throws UninitializedPropertyAccessException; subscribing twice keeps only the latest
     * listener here for removal.
     */
    lateinit var listener: MetadataEmployeeController.JobInterestListener

    init {
        this.context = context
    }

    /** Job Listener **/

    fun subscribeJobInterestListener() {
        listener = object: MetadataEmployeeController.JobInterestListener {

            override fun onListJobsInterestsChanged(jobsInterest: ArrayList<JobInterest>) {
                view?.onReceiveJobsInterest(jobsInterest)

            }

            override fun onEmptyJobsInterest() {
                view?.onReceiveEmptyJobsInterest()
            }
        }

        MetadataEmployeeController.subscribe(listener)
    }

    fun removeJobInterestListener() {
        MetadataEmployeeController.removeListener(listener)

    }

    /** Company **/

    fun getCompany(cid: String?) {
        // Obtengo información de la empresa
        cid?.let {
            view?.showProgressBar()
            FSDatabaseController.getCompany(it).get().addOnCompleteListener {
                // A successful task whose snapshot has no data, such as a missing document, also
                // takes the error branch.
                if (it.isSuccessful && it.result?.data != null) {
                    view?.onCompanyLoaded(it.result?.toObject(Company::class.java))
                    view?.hideProgressBar()

                } else {

                    // The error callback fires only when context is set; otherwise the view just
                    // sees the progress bar hidden.
                    context?.getString(R.string.company_not_found)?.let {
                        view?.onCompanyError(it)

                    }

                    view?.hideProgressBar()

                }

            }

        }

    }

    /** Business **/

    fun setInterest(jobInterestMatched: JobInterest) {


        // The status changes in memory even when docId is null and nothing is written.
        jobInterestMatched.status = AppConstants.JobInterestStatus.MATCHED

        jobInterestMatched.docId?.let {
            // docId is cleared before the write, so the stored object carries a null docId while
            // the captured id selects the document to overwrite.
            jobInterestMatched.docId = null

            FSDatabaseController.getJobsInterest().document(it).set(jobInterestMatched).addOnCompleteListener {

                // The progress bar is hidden when the write completes; a failed write is reported
                // through onCompanyError.
                if (!it.isSuccessful) {
                    context?.getString(R.string.data_not_saved)?.let { msg -> view?.onCompanyError(msg) }
                }
                view?.hideProgressBar()

            }

        }




    }






}
