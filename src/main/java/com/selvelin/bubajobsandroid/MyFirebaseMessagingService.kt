/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed device token is written back to the
 * signed-in user or company document, and incoming messages that carry a notification payload are
 * shown as a system notification that opens SplashActivity. Token handling reads the in-memory
 * UserController and CompanyController state, so those singletons must already hold the logged-in
 * account for the update to happen. On Android O and later the notification goes to a channel this
 * class creates itself, and older versions use the app's general channel id.
 */
package com.selvelin.bubajobsandroid

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Handler

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.ui.activities.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @SuppressLint("HardwareIds")
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // Posting to the main looper moves the controller access off the messaging service's
        // background thread and onto the main thread.
        Handler(mainLooper).post {
            if(UserController.currentUser !=null) {
                UserController.currentUser?.let {
                    // The stored token is replaced only when it already exists, is non-empty and
                    // differs from the new one, so a null or empty stored token is left unchanged
                    // and the document is not written.
                    if(it.token != null && it.token!!.isNotEmpty() &&  it.token!! != token) {
                        it?.token = token
                        FSDatabaseController.getUser(it.uid).set(it)
                    }

                }
            } else if (CompanyController.currentCompany != null) {
                CompanyController.currentCompany?.let {
                    if(it.token != null && it.token!!.isNotEmpty() && it.token != token) {
                        it.token = token
                        it.cid?.let {cid ->
                            FSDatabaseController.getCompany(cid).set(it)
                        }
                    }
                }
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)


        // Messages without a notification payload, such as data-only messages, produce no
        // notification here.
        if (remoteMessage?.notification != null) {
            val title = remoteMessage.notification?.title
            val body = remoteMessage.notification?.body

            BitmapFactory.decodeResource(resources, R.drawable.ic_newbuba)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(this, SplashActivity::class.java)
                intent.action = "com.selvelin.bubajobsandroid.utils.main"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)

                // Creating a channel whose id already exists only updates its name, so calling
                // this on each message keeps any settings the user has changed.
                val channelId = createNotificationChannel("push_notification", "Notification Service")
                val builder = NotificationCompat.Builder(this, channelId).setAutoCancel(true)
                val notification = builder.setContentTitle(title)
                        .setTicker(title)
                        .setContentText(body)
                        .setSmallIcon(R.drawable.ic_newbuba)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(Notification.CATEGORY_SERVICE)
                        .build()
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(0, notification)
            } else {
                val mBuilder = NotificationCompat.Builder(this, getString(R.string.notification_channel_general_id))
                        .setSmallIcon(R.drawable.ic_newbuba)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setLights(Color.GREEN, 2000, 2000)
                        .setAutoCancel(true)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.notify(0, mBuilder.build())
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT)
        chan.lightColor = Color.WHITE
        chan.enableLights(true)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        return channelId
    }
}
