/*
 * Holds one user's report about a job, linked by uid and jobId.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import java.util.Calendar

/**
 * creationDate defaults to the current time, read anew each time the constructor runs.
 */
data class JobReport(var uid: String? = "",
                     var firstName: String? = "",
                     var lastName: String? = "",
                     var picUrlUser: String?= "",
                     var jobId: String? = "",
                     var description: String? = "",
                     var creationDate: Timestamp?=  Timestamp(Calendar.getInstance().time))
