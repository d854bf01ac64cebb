/*
 * Shared base for activities: on creation it drops the window title, logs several FRC values once
 * FRC.fetch runs its callback, and sets the fullscreen window flag again whenever system UI
 * visibility reports fullscreen. Subclasses also get a helper that reads display metrics and one
 * that closes the soft keyboard.
 */
package com.selvelin.bubajobsandroid.ui.activities

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.FRC

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must call super.onCreate before setting their content, because
        // requestWindowFeature throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        FRC.fetch{
            logVerbose("${FRC.geosearch_home_kms}")
            logVerbose("${FRC.base_url}")
            logVerbose("${FRC.geosearch_home_kms}")
            logVerbose("${FRC.distance_maps_meters}")
        }
        // Restore fullscreen whenever the system UI reports fullscreen mode
        window.decorView.setOnSystemUiVisibilityChangeListener {
            if(it and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
                window.setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
    /**
     * Writes a verbose log line with tag "Base".
     */
    private fun logVerbose(msg: String) {
        Log.v("Base", msg)
    }
    /**
     * Fills a fresh DisplayMetrics from the default display of the receiver, which can be any
     * Activity, not only this one.
     */
    fun Activity.displayMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    fun closeKeyboard(view: View) {
        // Hides the keyboard for whichever view currently has focus and does nothing when no view
        // is focused.
        currentFocus?.let { AppUtils.hideSoftKeyboard(it) }
    }
}
