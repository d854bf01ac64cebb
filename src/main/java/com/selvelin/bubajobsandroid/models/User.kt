package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import java.util.Calendar

data class User(
    var uid: String = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var email: String? = "",
    var token: String? = "",
    var presentation: Presentation? = null,
    var experience: Experience? = null,
    var skills: ArrayList<KeyValue<Boolean>>? = ArrayList(),
    var educations: ArrayList<Education>? = ArrayList(),
    var references: ArrayList<Reference>? = ArrayList(),

    var creationDate: Timestamp? = Timestamp(Calendar.getInstance().time),
    var updateDate: Timestamp? = null,

    var phone_status: Int? = 0,
    var phone_code: String? = "",

    var l: GeoPoint? = null,  // Latitude & longitude GeoPoint (Number, Number)
    var g: String? = null  // GeoFirestore geohash of l, written with it by setLocation
) {
    // Activated once both a phone and a street address are filled in.
    val isActivated: Boolean get() {
        // A missing presentation, address or street, or an empty phone or street, leaves the user
        // not activated.
        if (this.presentation == null) return false
        if (this.presentation?.address == null) return false
        if (this.presentation!!.address!!.street.isNullOrEmpty()) return false
        if (this.presentation?.phone == "" || this.presentation?.address?.street == "") return false
        return true
    }

    fun firstOccupation(): String {
        // Returns an empty string when there is no presentation or the occupation list is empty.
        return this.presentation?.occupations?.firstOrNull()?.key ?: ""
    }

    fun fullNameAndAge(): String {
        // Age is appended only when present, e.g. "Ana Ruiz, 30"; without an age the result is
        // just "Ana Ruiz".
        val age = this.presentation?.age()?.let {
            ", $it"
        }
        return "${this.fullName()}${age ?: ""}"
    }

    fun fullName(): String {
        // trim() drops the separating space when one part is blank, so "Ana " becomes "Ana".
        return "$firstName $lastName".trim()
    }

    val firstOccupation: String get() {
        // Same result as firstOccupation(), except the key goes through toString().
        val occupation = if (this.presentation?.occupations != null && this.presentation?.occupations?.isNotEmpty() == true)
            this.presentation?.occupations?.first()!!.key.toString()
        else ""

        return occupation
    }

    override fun equals(other: Any?): Boolean {
        // Comparing javaClass, not using is, means a subclass instance never equals a User.
        if (this === other) {
            return true
        } // If both references are same, return true.

        // If other is null or not an instance of this class, return false.
        if (other?.javaClass != javaClass) {
            return false
        }
        val otherObj = other as User
        // Identity is the uid alone, so two User objects with different names but one uid collapse
        // in sets and map keys.
        return this.uid == otherObj.uid // Users are equal when their uid matches.
    }

    override fun hashCode(): Int {
        // Based on the same property used in equals.
        return this.uid.hashCode()
    }
}
