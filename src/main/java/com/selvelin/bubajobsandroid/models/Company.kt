/*
 * Holds a company profile with Firebase Timestamp and GeoPoint fields, and derives whether it
 * counts as activated from its address street and phone.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import java.util.Calendar

/**
 * Every parameter has a default, so a no-argument constructor also exists; creationDate is set to
 * the time the instance is built.
 */
data class Company(

    var cid: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var company: String? = "",
    var token: String? = "",

    var industry: ArrayList<KeyValue<Boolean>>? = arrayListOf(),

    var employees: String? = "",
    var aboutMe: String? = "",

    var phone: String? = "",
    var email: String? = "",
    var address: Address? = Address(),

    var salaryType: String? = "",
    var siteUrl: String? = "",
    var pics: ArrayList<String>? = arrayListOf("", "", ""),
    var creationDate: Timestamp? = Timestamp(Calendar.getInstance().time),
    var updateDate: Timestamp? = null,


    var phone_status: Int? = 0,
    var phone_code: String? = "",

    var jobs: ArrayList<Job>? = arrayListOf(),
    var l: GeoPoint? = null

) {

    /**
     * True only when the address exists with a non-empty street and the phone is non-empty; a
     * blank phone gives false.
     */
    val isActivated: Boolean get() {

        if (address == null || address!!.street.isNullOrEmpty())
            return false
        else if (phone.isNullOrEmpty())
            return false
        else if (address!!.street == "") {
            return false
        } else
            return true
    }
}
