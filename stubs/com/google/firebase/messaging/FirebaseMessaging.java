// Stand-in for Firebase Cloud Messaging (not served here): a(topic) subscribes, seen in the log.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void a(String topic) {
        Log.d("FirebaseMessaging", "Subscribed to topic: " + topic);
    }
}
