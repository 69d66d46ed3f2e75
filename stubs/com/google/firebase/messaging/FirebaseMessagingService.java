/*
 * Stand-in for FirebaseMessagingService (com.google.firebase:firebase-messaging): the service that
 * Google Play services starts with each push message. Here a message is handed to
 * onMessageReceived directly (tests do so); there is no push channel.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
