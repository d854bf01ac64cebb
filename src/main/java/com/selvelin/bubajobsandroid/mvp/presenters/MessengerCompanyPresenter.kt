/*
 * Connects the messenger view to company contact data: it registers a listener with
 * MetadataCompanyController that forwards contact lists or an empty signal to the view, loads
 * single employee profiles from Firestore and marks a contact as matched.
 * subscribeCompanyContactListener must run before removeCompanyContactListener, because the
 * listener field is assigned only there.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.content.Context
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.MessengerCompanyView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import java.util.ArrayList

class MessengerCompanyPresenter<V : MessengerCompanyView>(context: Context) : BaseMVPPresenter<V>() {


    /**
     * Assigned only in subscribeCompanyContactListener; reading it earlier throws
     * UninitializedPropertyAccessException. Each subscribe call creates a new object, so removal
     * only affects the latest one.
     */
    lateinit var listener: MetadataCompanyController.CompanyContactsListener

    private var context: Context? = context

    fun subscribeCompanyContactListener() {

        listener = object : MetadataCompanyController.CompanyContactsListener {
            override fun onListCompanyContactsChanged(companyContacts: ArrayList<CompanyContact>) {
                getView()?.onReceiveCompanyContact(companyContacts)
            }

            override fun onEmptyCompanyContacts() {
                getView()?.onReceiveEmptyCompanyContact()
            }

        }
        MetadataCompanyController.subscribe(listener)
    }

    fun removeCompanyContactListener() {
        MetadataCompanyController.removeListener(listener)
    }







    /**
     * Loads one user document and hands the model to the view. A missing document and a failed
     * read produce the same company_not_found message, and with a null context neither path
     * reports anything but both hide the progress bar.
     */
    fun getUser(employeeId: String?) {

        employeeId?.let {

            getView()?.showProgressBar()

            FSDatabaseController.getUser(it)
                .get()
                .addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
                    override fun onComplete(task: Task<DocumentSnapshot>) {
                        if (task.isSuccessful) {

                            task.result?.data?.let {

                                val user = task.result?.toObject(User::class.java)
                                getView()?.onUserLoaded(user)
                                getView()?.hideProgressBar()

                            } ?: let {

                                context?.getString(R.string.company_not_found)?.let {
                                    getView()?.onUserError(it)
                                }

                                getView()?.hideProgressBar()
                            }

                        } else {
                            context?.getString(R.string.company_not_found)?.let {
                                getView()?.onUserError(it)
                            }
                            getView()?.hideProgressBar()

                        }


                    }
                })
        }
    }

    /**
     * Mutates the caller's contact: the status becomes MATCHED and docId is cleared before the
     * write, so afterwards the object no longer carries its id. The document is addressed by the
     * saved id, and a contact without a docId is changed in memory but never written.
     */
    fun setInterest(companyContact: CompanyContact) {


        companyContact.status = AppConstants.CompanyContactsStatus.MATCHED
        val docId = companyContact.docId
        companyContact.docId = null
        docId?.let {
            FSDatabaseController.getCompanyContacts().document(
                docId
            ).set(companyContact).addOnCompleteListener {

                // The progress bar is hidden when the write completes, and this method never shows it
                // itself; a failed write is reported through onUserError.
                if (!it.isSuccessful) {
                    context?.getString(R.string.data_not_saved)?.let { msg -> getView()?.onUserError(msg) }
                }
                getView()?.hideProgressBar()
            }


        }
    }
}
