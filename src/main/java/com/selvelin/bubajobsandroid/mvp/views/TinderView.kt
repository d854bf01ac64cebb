/*
 * Declares the callback that tells a card view a different Job is now shown.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.Job

interface TinderView {
    fun onChangeCard(job:Job)
}
