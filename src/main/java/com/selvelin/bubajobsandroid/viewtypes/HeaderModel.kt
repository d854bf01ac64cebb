/*
 * Data holder with one optional, mutable header string, used in equality.
 */
package com.selvelin.bubajobsandroid.viewtypes

data class HeaderModel(
    var header: String? = null
)
