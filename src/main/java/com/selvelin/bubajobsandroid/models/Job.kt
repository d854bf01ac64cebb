/*
 * Holds one job posting as a Firestore-mappable data class whose identity rests on jobId alone.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import java.util.Calendar

/**
 * All parameters have defaults, giving the no-argument constructor Firestore mapping needs;
 * creationDate defaults to the time the object is built.
 */
data class Job (
        var jobId : String = "",
        var age : Age? = null,
        var gender : String? = "",
        var position: String? = "",
        var employmentType: String? = "",
        var description: String? = "",
        var skills : ArrayList<KeyValue<Boolean>>? = ArrayList(),
        var company : Company? = null,
        var creationDate: Timestamp? = Timestamp(Calendar.getInstance().time),
        var updateDate: Timestamp? = null,
        var kindOfJob : String? = "normal",
        var community: Community? = null,
        var l : GeoPoint? = null


        ) {
    // Two jobs are the same when their jobId matches
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Job

        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Only jobId feeds equals and hashCode, so a HashSet keeps one Job per jobId even when other
     * fields differ.
     */
    override fun hashCode(): Int {
        return jobId.hashCode()
    }
}
