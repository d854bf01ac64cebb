package com.selvelin.bubajobsandroid

import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's start, as a user opening it for the first time: the launcher SplashActivity with
 * BubajobsApplication. `mvn -B test -Dtest=AppStartTest` prints what the first screen shows.
 */
class AppStartTest : AppTest() {

    @Test
    fun firstStartShowsTheRoleOptions() {
        assertTrue(app is BubajobsApplication)
        val splash = launch(SplashActivity::class.java)
        val shown = texts(splash.window.decorView)
        println("First screen (${splash.javaClass.simpleName}): $shown")
        assertTrue(shown.containsAll(listOf("Busco empleo", "Soy una empresa", "Quiero ayudar a mi comunidad")))
        assertTrue(splash.findViewById<android.view.View>(R.id.btnStartOptionsSplash).isShown)
    }
}
