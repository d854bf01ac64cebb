/*
 * Holds a person's work experience, including a list of past jobs.
 */
package com.selvelin.bubajobsandroid.models

data class Experience (
    var years: String? = "",
    var salaryType: String? = "",
    var cvUrl: String? = "",
    var jobs: ArrayList<JobExperience>? = arrayListOf()
) {
    fun firstJob(): JobExperience? {
        // Returns null when jobs is null or empty, so first() is not called on an empty list.
        return if (jobs == null || jobs?.isEmpty()!!) {
            null
        } else {
            jobs!!.first()
        }
    }
}
