/*
 * Data holder with one optional, mutable info string, used in equality.
 */
package com.selvelin.bubajobsandroid.viewtypes

data class EmptyModel(
    var info: String? = null
)
