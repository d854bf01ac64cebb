/*
 * Stores one interest record mapped to and from Firestore, with identity resting on docId.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import java.util.Calendar

/**
 * Defaults on every field give Firestore its no-argument constructor; creationDate takes
 * construction time.
 */
data class JobInterest(
        @Exclude
        var docId : String? = "",
        var status : Int? = null,
        var company : String? = "",
        var cid : String? = "",
        var uid : String? = "",
        var jobId : String? = "",
        var picUrl: String? = "",
        var picUrlUser : String? = "",
        var creationDate: Timestamp? = Timestamp(Calendar.getInstance().time),
        var updateDate: Timestamp? = null,
        var position: String? = ""
){
    // Two interests are the same when their docId matches
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JobInterest

        if (docId != other.docId) return false

        return true
    }

    /**
     * Equality and hash use only docId, so records with the same docId match even if status or
     * dates differ; a null docId hashes to 0.
     */
    override fun hashCode(): Int {
        return docId.hashCode()
    }
}
