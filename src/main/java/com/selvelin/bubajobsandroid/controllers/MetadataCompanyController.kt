/*
 * Keeps an in-memory list of the current company's contacts in step with Firestore and pushes it
 * to subscribers. setCompanyContactsListener needs CompanyController.currentCompany to be set, or
 * it returns without listening. Each snapshot of company-contacts matching that cid rebuilds the
 * list and then fires either the changed callback or the empty callback on every listener.
 * subscribe reports the current state at once, so a subscriber added before or after the first
 * snapshot still gets a callback.
 */
package com.selvelin.bubajobsandroid.controllers

import com.selvelin.bubajobsandroid.models.CompanyContact
import com.google.firebase.firestore.EventListener

object MetadataCompanyController {
    // companyContacts is the data downloaded from firebase
    var companyContacts: ArrayList<CompanyContact> = ArrayList()
    /**
     * This is renamed on the JVM so it does not clash with the getter generated for the
     * companyContacts property.
     */
    @JvmName("getCompanyContactsFun") fun getCompanyContacts() = companyContacts
    /**
     * Duplicates are allowed here, so a listener subscribed twice is called twice per change, and
     * removeListener drops only one copy.
     */
    private val listeners = ArrayList<CompanyContactsListener>()

    // looping for every listener to notify that the data has changed
    internal fun notifyChangesListeners(companyContacts: ArrayList<CompanyContact>) {
        for (listener in listeners) {
            listener.onListCompanyContactsChanged(companyContacts)
        }
    }

    // if the firebase list is empty, notify the listener
    internal fun notifyEmptyJobsInterest() {
        for (listener in listeners) {
            listener.onEmptyCompanyContacts()
        }
    }

    // a subscribed listener is kept and immediately told the current state of the list
    fun subscribe(listener: CompanyContactsListener) {
        listeners.add(listener)
        if (companyContacts.isNotEmpty()) {
            listener.onListCompanyContactsChanged(companyContacts)
        } else {
            listener.onEmptyCompanyContacts()
        }
    }

    // remove listener
    fun removeListener(listener: CompanyContactsListener) {
        listeners.remove(listener)
    }

    interface CompanyContactsListener {
        fun onListCompanyContactsChanged(companyContacts: ArrayList<CompanyContact>)
        fun onEmptyCompanyContacts()
    }

    fun setCompanyContactsListener() {
        val cid = CompanyController.currentCompany?.cid ?: return
        // When the query fails, querySnapshot is null and e is not read, so the stored list and
        // the listeners stay as they were.
        FSDatabaseController.getCompanyContacts().whereEqualTo("cid", cid).addSnapshotListener(EventListener { querySnapshot, e ->
            if (querySnapshot?.documents != null) {
                val tempCompanyContactList = ArrayList<CompanyContact>()
                for (documentSnap in querySnapshot.documents) {
                    if (documentSnap != null) {
                        val companyContact = documentSnap.toObject(CompanyContact::class.java)
                        if (companyContact != null) {
                            tempCompanyContactList.add(companyContact)
                        }
                        // Setting docId after the add still reaches the stored entry, because the
                        // list holds the same object.
                        companyContact?.docId = documentSnap.id
                    }
                }

                // The list object is emptied and refilled rather than replaced. Code that holds
                // the reference from getCompanyContacts sees the new contents, and contacts
                // deleted in Firestore drop out.
                MetadataCompanyController.companyContacts.clear()
                MetadataCompanyController.companyContacts.addAll(tempCompanyContactList)

                if (MetadataCompanyController.companyContacts.isNotEmpty()) notifyChangesListeners(tempCompanyContactList)
                else notifyEmptyJobsInterest()
            }
        })
    }
}
