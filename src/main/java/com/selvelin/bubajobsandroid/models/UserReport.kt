/*
 * Data holder for uid, first and last name, two picture fields, cid, company and a creation time
 * that defaults to construction. Equality and hashing are written out by hand, and both cover all
 * eight fields, so they stay consistent for use in sets and as map keys.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import java.util.Calendar

/**
 * A reduced view of a User with only its general information, along with a company.
 */
data class UserReport(
    var uid: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var picUrlUser: String? = "",
    var cid: String? = "",
    var company: String? = "",
    var picUrl:String? = "",
    var creationDate: Timestamp? = Timestamp(Calendar.getInstance().time),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares every field with ==, so two nulls in the same field count as equal.
        if (other is UserReport) {
            return this.uid == other.uid
                    && this.firstName == other.firstName
                    && this.lastName == other.lastName
                    && this.picUrlUser == other.picUrlUser
                    && this.cid == other.cid
                    && this.company == other.company
                    && this.picUrl == other.picUrl
                    && this.creationDate == other.creationDate
        }
        // Null or any object that is not a UserReport is never equal.
        return false
    }

    /**
     * Folds each field with multiplier 31, using 0 for null; with all eight fields null the result
     * stays 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (picUrlUser?.hashCode() ?: 0)
        result = 31 * result + (cid?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (picUrl?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }
}
