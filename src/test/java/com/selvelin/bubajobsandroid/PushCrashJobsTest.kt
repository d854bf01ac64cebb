/*
 * Checks, under Robolectric, what the app does with a push and after a crash. A messaging intent
 * given to MyFirebaseMessagingService must post one auto-cancelling notification on an enabled
 * channel, and the push_notification channel must light white. Tapping that notification leads
 * through the splash to the company home, while a tap carrying the message data opens the named
 * employee's review. The default uncaught exception handler must exit with status 2, log the
 * throwable under the Crashlytics tag and set an alarm that reopens the splash in a new task.
 */
package com.selvelin.bubajobsandroid

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.selvelin.bubajobsandroid.ui.activities.company.MainCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.EmployeeReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.security.Permission

/** A push message and its tap; the restart after a crash. */
class PushCrashJobsTest : AppTest() {

    @Test
    fun pushMessage() {
        startAsCompany()
        put("users", "emp-1", User(uid = "emp-1", firstName = "Pedro", lastName = "Diaz"))
        val data = arrayOf("action" to "reviewEmployee", "uid" to "emp-1")
        // Extras under gcm.notification. give the notification's title and body as Firebase
        // Messaging reads them; the other extras become the message data.
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("gcm.notification.title", "Nueva reseña").putExtra("gcm.notification.body", "Calificá a Pedro")
        data.forEach { message.putExtra(it.first, it.second) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Nueva reseña", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Calificá a Pedro", posted.extras.getString(Notification.EXTRA_TEXT))
        // A channel of importance NONE is blocked, so a notification posted to it would never
        // show.
        assertTrue(manager.getNotificationChannel(posted.channelId).importance > NotificationManager.IMPORTANCE_NONE)
        // savedIntent is the intent the content PendingIntent wraps, so launching it plays the
        // user's tap.
        launch(SplashActivity::class.java, shadowOf(posted.contentIntent).savedIntent)
        follow(MainCompanyActivity::class.java)

        // a tap on the notification the SDK shows while the app is in the background carries the data
        val tap = Intent(app, SplashActivity::class.java)
        data.forEach { tap.putExtra(it.first, it.second) }
        launch(SplashActivity::class.java, tap)
        val review = follow(EmployeeReviewActivity::class.java)
        assertEquals("Pedro Diaz", review.findViewById<TextView>(R.id.tvEmployeeName).text.toString())
        follow(MainCompanyActivity::class.java)
    }

    @Test
    fun pushNotificationIsDismissedByItsTapAndLightsWhite() {
        startAsCompany()
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("gcm.notification.title", "Nuevo mensaje").putExtra("gcm.notification.body", "Pedro te escribió")
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        // Masking both bits passes only with auto-cancel set and ongoing clear: flags holding both
        // give their sum, not FLAG_AUTO_CANCEL.
        assertEquals(Notification.FLAG_AUTO_CANCEL, posted.flags and (Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONGOING_EVENT))
        val channel = manager.getNotificationChannel("push_notification")
        assertEquals(Color.WHITE, channel.lightColor)
        assertTrue(channel.shouldShowLights())
    }

    @Test
    fun crashRestartsOnTheSplash() {
        val crash = IllegalStateException("boom")
        val exits = mutableListOf<Int>()
        // Restored in finally so later tests run without this manager.
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            // Throwing here turns System.exit into an exception, so the JVM running the tests
            // survives.
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }
        })
        try {
            // Calls the handler the app installed directly; !! fails the test if none is set.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(previous)
        }
        // If the handler never exits, nothing is caught and the list stays empty.
        assertEquals(listOf(2), exits)
        // === asks for the very throwable, not an equal one.
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").any { it.throwable === crash })
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC, alarm.type)
        // The alarm must fall within 100 ms after this check: one set 50 ms ahead and checked 10
        // ms later gives 40 and passes, while one set for the exact moment of the crash gives a
        // negative gap.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 0..100)
        val restart = shadowOf(alarm.operation).savedIntent
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
