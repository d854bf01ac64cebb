package com.selvelin.bubajobsandroid.extensions

import android.view.View

/**
 * Set visibility to [View.GONE]. Shortcut for visibility = View.GONE.
 */
fun View?.visibilityGone(): Unit? = this?.let { it.visibility = View.GONE }
