/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which needs
 * Google's servers and Play services. Only the members the app calls: the registration token is
 * made on this device once and kept for the process, as a token the server would hand out.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            // Made anew in each process, unlike FCM's token, which outlives restarts.
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }
}
