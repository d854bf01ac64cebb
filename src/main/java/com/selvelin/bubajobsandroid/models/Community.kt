package com.selvelin.bubajobsandroid.models

/**
 * Community data class
 *
 * @property uid String?
 * @property firstName String?
 * @property lastName String?
 * @property userPicUrl String?
 * @property picUrl String?
 * @property description String?
 * @property address Address?
 * @constructor
 */
data class Community(
    var uid: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var userPicUrl: String? = "",
    var picUrl: String? = "",
    var description: String? = "",
    var address: Address? = Address()

)
