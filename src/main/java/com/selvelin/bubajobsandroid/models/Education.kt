/*
 * Holds one education entry as three optional strings that default to empty.
 */
package com.selvelin.bubajobsandroid.models

data class Education (
    var level: String? = "",
    var status: String? = "",
    var degree: String? = ""
)
