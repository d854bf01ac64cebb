/*
 * Process-wide mutable filter state for searches, including flags, text, lists and the last known
 * location.
 */
package com.selvelin.bubajobsandroid.utils

import android.location.Location

object Filter {

    var job_text_filter: String = ""

    var job_community: Boolean = false

    var job_fulltime: Boolean = false

    var job_normal: Boolean = false

    var job_parttime: Boolean = false

    var gender: String? = null

    var with_video: Boolean = false

    var with_audio: Boolean = false

    var occupations: ArrayList<String> = arrayListOf()

    var skills: ArrayList<String> = arrayListOf()

    var lastLocation: Location = Location("")
    /**
     * JvmName keeps this function's JVM name from clashing with the property's generated getter.
     */
    @JvmName("getLastLocationFun") fun getLastLocation() = lastLocation

}
