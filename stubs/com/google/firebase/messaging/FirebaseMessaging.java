// Stand-in for Firebase Cloud Messaging (not served here): subscribeToTopic(topic) subscribes, seen in the log.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Only logs, subscribes nothing.
     */
    public void subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "Subscribed to topic: " + topic);
    }
}
