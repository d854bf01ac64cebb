/*
 * Private shorthand extensions that set a View's visibility to GONE, INVISIBLE or VISIBLE.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.view.View

private fun View.visibilityGone() {
    visibility = View.GONE
}

private fun View.visibilityInvisible() {
    visibility = View.INVISIBLE
}

private fun View.visibilityVisible() {
    visibility = View.VISIBLE
}
