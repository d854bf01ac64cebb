package com.selvelin.bubajobsandroid.models

import com.google.firebase.firestore.GeoPoint

/**
 * Address data class
 *
 * @property street String?
 * @property floor String?
 * @property depto String?
 * @property noNumber Boolean?
 * @property geolocation GeoPoint?
 * @property location String?
 * @property province String?
 * @property validAddress Boolean?
 * @constructor
 */
data class Address(
    var street: String? = "",
    var floor: String? = "",
    var depto: String? = "",
    var noNumber: Boolean? = false,
    var geolocation: GeoPoint? = GeoPoint(0.0, 0.0),
    var location: String? = "",
    var province: String? = "",
    var validAddress: Boolean? = false
) {

    /**
     * Joins location and province with one space; trim drops the edge space when either is empty,
     * so "" and "X" give "X". A null field prints as "null".
     */
    fun locationProvince(): String {
        return "$location $province".trim()
    }
}
