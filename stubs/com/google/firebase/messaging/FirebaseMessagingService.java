/*
 * Stand-in for Firebase Messaging's FirebaseMessagingService (Firebase is not served here): a
 * Service that hands a started Intent to onNewToken (action
 * "com.google.firebase.messaging.NEW_TOKEN", extra "token") or to onMessageReceived (action
 * "com.google.firebase.MESSAGING_EVENT" or "com.google.android.c2dm.intent.RECEIVE", the extras
 * being the message's Bundle), as the real service does with the intents the SDK sends it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if ("com.google.firebase.MESSAGING_EVENT".equals(action)
                || "com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
