/*
 * Application startup configures process-wide services once: it applies Firestore settings before
 * anything else touches Firestore, registers the general notification channel, starts the Facebook
 * SDK and app-event logging, and starts ANR detection. It then installs a default
 * uncaught-exception handler that reports the crash to Crashlytics, schedules SplashActivity to
 * launch shortly afterwards, and kills the process, so a crash turns into a restart from the
 * splash screen.
 */
package com.selvelin.bubajobsandroid

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.multidex.MultiDexApplication

import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.crashlytics.android.Crashlytics
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings

class BubajobsApplication : MultiDexApplication() {
    private val TAG = "MostazaApplication"

    override fun onCreate() {
        super.onCreate()

        //Set firebase Persisnce
        val settings = FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(false)
                .build()

        // This must run before any other Firestore use in the process, because Firestore rejects
        // settings changes once the instance has started; with persistence off, nothing is cached
        // to disk for offline reads.
        FirebaseFirestore.getInstance().firestoreSettings = settings

        //Create notification channel
        createNotificationChannel()

        //Facebook SDK
        FacebookSdk.sdkInitialize(this.applicationContext)
        AppEventsLogger.activateApp(this)


        //Run ANR Detection
        ANRWatchDog().setANRListener {
            // Each stall of the main thread that the watchdog detects is sent as a non-fatal
            // report and does not end the app.
            Crashlytics.logException(it)
        }.start()


        //Exception handling
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            try {
                // Logging is wrapped so that a failure inside Crashlytics cannot stop the restart
                // steps below.
                Crashlytics.logException(e)
            } catch(logE: Throwable) {}


            val mStartActivity = Intent(applicationContext, SplashActivity::class.java)
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val mPendingIntentId = 0
            val mPendingIntent = PendingIntent.getActivity(applicationContext, mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_ONE_SHOT)
            val mgr = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm fires about 100 ms of wall-clock time later, after the process has exited,
            // and starts SplashActivity in a fresh task; FLAG_ONE_SHOT lets the pending intent
            // fire only once.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
            System.exit(2)
        }


    }


    //Notification channel
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_general_name)
            val description = getString(R.string.notification_channel_general_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT;
            val channel = NotificationChannel(getString(R.string.notification_channel_general_id), name, importance)
            channel.description = description
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
