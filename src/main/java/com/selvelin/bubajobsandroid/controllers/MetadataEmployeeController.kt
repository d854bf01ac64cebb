/*
 * Mirrors the company contacts controller for the signed-in user's job interests.
 * setJobInterestListener reads UserController.currentUser, so that user must be set first, or no
 * listener is attached. Every snapshot of users-interests filtered by that uid replaces
 * jobsInterest, then calls either onListJobsInterestsChanged or onEmptyJobsInterest on each
 * subscriber. A new subscriber gets one of those calls straight away, based on the list as it
 * stands.
 */
package com.selvelin.bubajobsandroid.controllers

import com.selvelin.bubajobsandroid.models.JobInterest
import com.google.firebase.firestore.EventListener

object MetadataEmployeeController {
    // jobsInterest is the data downloaded from firebase
    var jobsInterest: ArrayList<JobInterest> = ArrayList()
    /**
     * The JVM name avoids a clash with the generated getter of jobsInterest.
     */
    @JvmName("getJobsInterestFun") fun getJobsInterest() = jobsInterest
    private val listeners = ArrayList<JobInterestListener>()

    // looping for every listener to notify that the data has changed
    internal fun notifyChangesListeners(jobsInterest: ArrayList<JobInterest>) {
        for (listener in listeners) {
            listener.onListJobsInterestsChanged(jobsInterest)
        }
    }

    // if the firebase list is empty, notify the listener
    internal fun notifyEmptyJobsInterest() {
        for (listener in listeners) {
            listener.onEmptyJobsInterest()
        }
    }

    // a subscribed listener is kept and immediately told the current state of the list
    fun subscribe(listener: JobInterestListener) {
        listeners.add(listener)
        if (jobsInterest.isNotEmpty()) {
            listener.onListJobsInterestsChanged(jobsInterest)
        } else {
            listener.onEmptyJobsInterest()
        }
    }

    // remove listener
    fun removeListener(listener: JobInterestListener) {
        listeners.remove(listener)
    }

    fun setJobInterestListener() {
        val uid = UserController.currentUser?.uid ?: return
        // A failed query delivers a null snapshot, which skips the whole update.
        FSDatabaseController.getJobsInterest().whereEqualTo("uid", uid).addSnapshotListener(EventListener { querySnapshot, e ->
            if (querySnapshot?.documents != null) {
                val tempJobsInterestList = ArrayList<JobInterest>()
                for (documentSnap in querySnapshot.documents) {
                    if (documentSnap != null) {
                        val jobInterest = documentSnap.toObject(JobInterest::class.java)
                        if (jobInterest != null) {
                            tempJobsInterestList.add(jobInterest)
                        }
                        jobInterest?.docId = documentSnap.id
                    }
                }

                // Clearing and refilling keeps the same list instance shared with getJobsInterest
                // callers, and it removes interests that no longer match.
                MetadataEmployeeController.jobsInterest.clear()
                MetadataEmployeeController.jobsInterest.addAll(tempJobsInterestList)

                // Listeners get the temporary list here, a different object with the same
                // elements, while subscribe hands out jobsInterest itself.
                if (MetadataEmployeeController.jobsInterest.isNotEmpty()) notifyChangesListeners(tempJobsInterestList)
                else notifyEmptyJobsInterest()
            }
        })
    }

    interface JobInterestListener {
        fun onListJobsInterestsChanged(jobsInterest: ArrayList<JobInterest>)
        fun onEmptyJobsInterest()
    }
}
