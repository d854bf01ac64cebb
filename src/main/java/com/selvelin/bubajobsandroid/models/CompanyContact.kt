/*
 * Holds one company contact record for Firestore, with every field optional. The Exclude
 * annotation keeps docId out of the stored fields, and creationDate defaults to the moment the
 * object is built.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import java.util.Date

data class CompanyContact(
    @field:Exclude var docId: String? = "",
    var status: Int? = null,
    var deleted: Boolean? = null,
    var name: String? = "",
    var cid: String? = "",
    var uid: String? = "",
    var jobId: String? = "",
    var picUrl: String? = "",
    var picUrlUser: String? = "",
    var creationDate: Timestamp? = Timestamp(Date()),
    var updateDate: Timestamp? = null) {

    // Two contacts are the same when they share the document id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompanyContact

        if (docId != other.docId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only docId so it matches equals; a null docId hashes to 0.
        return docId?.hashCode() ?: 0
    }
}
