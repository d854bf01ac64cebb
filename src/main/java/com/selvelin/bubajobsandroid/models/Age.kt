package com.selvelin.bubajobsandroid.models

/**
 * Age data class
 *
 * @property type String?
 * @property description String?
 * @property max Int?
 * @property min Int?
 * @constructor
 */
data class Age(
    var type: String? = "",
    var description: String? = "",
    var max: Int? = null,
    var min: Int? = null
)
