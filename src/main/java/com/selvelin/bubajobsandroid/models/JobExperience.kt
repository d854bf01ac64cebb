/*
 * Records one past job; every field has a default so Firestore can build it, and startDate
 * defaults to construction time.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import java.util.Calendar

data class JobExperience(
        var company: String? = "",
        var position: String? = "",
        var startDate: Timestamp? = Timestamp(Calendar.getInstance().time),
        var endDate: Timestamp? = null,
        var status: String? = ""
)
