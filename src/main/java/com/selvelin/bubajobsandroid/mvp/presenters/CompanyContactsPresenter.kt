/*
 * Writes a company's interest in users and its reports about users to Firestore through
 * FSDatabaseController, taking the current company from CompanyController and its known contacts
 * from MetadataCompanyController. setContact shows the progress bar, then either upgrades an
 * existing contact to MATCHED or hands off to addContacts, which creates a contact with
 * COMPANY_INTEREST status. reportUser looks for a report that already links this company and user,
 * and writes a new one only when none is found. Each path tells the view through onContactAdded or
 * onUserReported after a successful write, and hides the progress bar in the completion callback.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.content.Context
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.models.UserReport
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyContactsView
import com.google.firebase.Timestamp
import java.util.Calendar

class CompanyContactsPresenter<V : CompanyContactsView>(private var context: Context) : BaseMVPPresenter<V>() {

    fun setContact(user: User) {

        user.let{user ->

            val uid = user.uid

            getView()?.showProgressBar()

            // Set only when the company already has a contact with this user, so that branch never
            // also creates a company contact.
            var contactExists = false

            // A contact the company already has with this user (an application) becomes a match
            // instead of a new contact
            for (interest in MetadataCompanyController.companyContacts)
                // Matching is done against the cached contact list only, so a contact that is
                // missing from MetadataCompanyController is treated as new and a fresh document is
                // created for it.
                if (interest.uid == uid) {
                    contactExists = true
                    // Status 3 is written into the cached contact object before the save, and the
                    // previous status is restored if the write fails.
                    val previousStatus = interest.status
                    interest.status = AppConstants.CompanyContactsStatus.MATCHED
                    // A contact without docId is marked but never saved, and the progress bar
                    // stays visible.
                    interest.docId?.let {
                        FSDatabaseController.getCompanyContacts().document(it).set(interest)
                            .addOnCompleteListener { task ->
                                if(task.isSuccessful) {
                                    getView()?.onContactAdded(user)
                                } else {
                                    interest.status = previousStatus
                                }
                                getView()?.hideProgressBar()
                            }
                    }
                    // Only the first contact whose uid matches is updated.
                    break
                }

            // The existing-contact branch hides the progress bar in its own callback; otherwise
            // addContacts writes the new contact and hides it.
            if(!contactExists)
                addContacts(user)
        }
    }

    /**
     * The contact name joins the first and last names with one space, so first name A and last
     * name B give "A B". cid and picUrl come from the current company and are null when none is
     * loaded. Both picture fields take the first picture or null, and creationDate is read from
     * the device clock.
     */
    private fun addContacts(user : User) {

        user.let {user ->

            val contact =
                    CompanyContact(status = AppConstants.CompanyContactsStatus.COMPANY_INTEREST,
                            name = user.firstName + " " + user.lastName,
                            cid = CompanyController.currentCompany?.cid,
                            uid = user.uid,
                            picUrl = CompanyController.currentCompany?.pics?.firstOrNull(),
                            picUrlUser = user.presentation?.pics?.firstOrNull(),
                            creationDate = Timestamp(Calendar.getInstance().time))

            // document() with no id lets Firestore generate a new id, so every call adds a
            // separate contact. After a failed write the progress bar is hidden and the view is
            // not notified.
            FSDatabaseController
                    .getCompanyContacts()
                    .document()
                    .set(contact)
                    .addOnCompleteListener { task ->
                        if(task.isSuccessful) {
                            getView()?.onContactAdded(user)
                        }
                        getView()?.hideProgressBar()
                    }
        }
    }

    fun reportUser(user : User) {

        getView()?.showProgressBar()

        // The query filters on the pair of cid and uid and needs only one hit, because only the
        // existence of a report matters.
        CompanyController.currentCompany?.let { companyAccount ->

            FSDatabaseController
                    .getUsersReports()
                    .whereEqualTo("cid", companyAccount.cid)
                    .whereEqualTo("uid", user.uid)
                    .limit(1)
                    .get()
                    .addOnCompleteListener {task ->
                        if(task.isSuccessful) {
                            // An empty snapshot means this company has not yet reported this user.
                            task.result?.let {snapshot ->
                                if (snapshot.isEmpty) {

                                    // The new report gets an id generated by Firestore; it copies
                                    // the user's name and first picture and the company's cid,
                                    // name and first picture.
                                    FSDatabaseController
                                            .getUsersReports()
                                            .document()
                                            .set(UserReport().apply {
                                                uid = user.uid
                                                firstName = user.firstName
                                                lastName = user.lastName
                                                picUrlUser = user.presentation?.pics?.firstOrNull()
                                                cid = companyAccount.cid
                                                company = companyAccount.company
                                                picUrl = companyAccount.pics?.firstOrNull()
                                            })
                                            .addOnCompleteListener {
                                                if(it.isSuccessful) {
                                                    getView()?.onUserReported(user)
                                                }
                                                getView()?.hideProgressBar()
                                            }

                                }else {
                                    // A report that already exists is treated like a successful
                                    // new one, so the view reacts the same way in both cases.
                                    getView()?.onUserReported(user)
                                    getView()?.hideProgressBar()
                                }
                            }
                        }else
                            getView()?.hideProgressBar()
                    }
        }

    }
}
