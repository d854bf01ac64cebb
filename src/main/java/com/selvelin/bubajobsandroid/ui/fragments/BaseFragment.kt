/*
 * Base fragment that gives subclasses a fixed zoom constant and an Activity helper that measures
 * the default display.
 */
package com.selvelin.bubajobsandroid.ui.fragments

import android.app.Activity
import android.util.DisplayMetrics
import androidx.fragment.app.Fragment

open class BaseFragment: Fragment() {
    protected val ITEM_ZOOM = 15f

    fun Activity.displayMetrics(): DisplayMetrics {
        // getMetrics fills this object in place.
        val displayMetrics = DisplayMetrics()
        this.windowManager.let {
            it.defaultDisplay.getMetrics(displayMetrics)
        }

        return displayMetrics
    }
}
