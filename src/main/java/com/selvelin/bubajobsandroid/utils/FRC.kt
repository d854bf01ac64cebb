package com.selvelin.bubajobsandroid.utils

import com.github.galronix.jutils.easyfrc.EasyFRC

// Remote config values, each with its default
object FRC: EasyFRC(false){

    val base_url by string("https://sample-app.example/jobs/")

    val geosearch_home_kms by double(5.0)

    val distance_maps_meters by double(500.0)

    /**
     * Timeout value in whole units.
     */
    val search_timeout by int(15)

}
