/*
 * Holds the currently signed-in company as process-wide state and passes changes on to subscribed
 * listeners. Once currentCompany is set with a cid, setCurrentCompanyListener attaches a Firestore
 * snapshot listener. Each update from that listener overwrites currentCompany and then notifies
 * subscribers in subscription order.
 */
package com.selvelin.bubajobsandroid.controllers

import com.selvelin.bubajobsandroid.models.Company

import java.util.ArrayList

object CompanyController {
    var currentCompany: Company? = null
    /**
     * JvmName gives these functions JVM names that do not clash with the getter and setter
     * generated for the property.
     */
    @JvmName("getCurrentCompanyFun") fun getCurrentCompany() = currentCompany
    @JvmName("setCurrentCompanyFun") fun setCurrentCompany(company: Company?) { currentCompany = company }
    private var TAG: String = CompanyController::class.java.simpleName
    private val listeners = ArrayList<CurrentCompanyListener>()


    interface CurrentCompanyListener {
        fun onCurrentCompanyChanged(company: Company)
    }

    internal fun notifyChangesListeners(company: Company) {
        try {
            // An exception from one listener ends the loop and is discarded, so the listeners
            // after it in the list are not called for that change.
            listeners.forEach {
                it.onCurrentCompanyChanged(company)
            }
        } catch (e: Exception) {
        }
    }
    fun subscribe(listener: CurrentCompanyListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CurrentCompanyListener) {
        try {
            listeners.remove(listener)
        } catch (e: Exception) {
        }
    }

    fun setCurrentCompanyListener() {
        currentCompany?.let {
            it.cid?.let { cid ->
                FSDatabaseController.getCompanies()
                        .whereEqualTo("cid", cid)
                        .addSnapshotListener { snapshot, exception ->
                            snapshot?.let {
                                if (it.documents != null) {
                                    val snapshots = it.documents
                                    // Each document replaces currentCompany in turn, so the last
                                    // one wins; with zero documents the previous value is kept and
                                    // is still sent to listeners.
                                    snapshots.forEach {
                                        currentCompany = it.toObject(Company::class.java)
                                    }
                                    currentCompany?.let {
                                        notifyChangesListeners(it)
                                    }
                                }

                            }
                        }
            }
        }
    }
}
