/*
 * Subscribes the device to the "PushAdmin" topic on each token refresh, but only when push is
 * allowed by a resource flag and two stored preferences; otherwise it only logs that push is
 * disabled.
 */
package gwk.pasang.togel;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Taken from MainActivity's static field when the service is constructed, so that field must
     * already be set before a token refresh arrives.
     */
    SharedPreferences preferences = MainActivity.sharedPreferences;

    @Override
    public void onTokenRefresh() {
        if (isPushEnabled()) {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            Log.d("MyFirebaseIIDService", "Refreshed token: " + (refreshedToken != null ? "received" : "none"));
            FirebaseMessaging.getInstance().subscribeToTopic("PushAdmin");
        } else {
            Log.d("MyFirebaseIIDService", "Push Status: Disabled");
        }
    }

    public boolean isPushEnabled() {
        // When askPush is set, the user's own opt-in (default false) is also required;
        // isBroadcastEnabled (default true) then decides.
        if (getResources().getBoolean(R.bool.askPush)) {
            if (!preferences.getBoolean("isPushEnabled", false)) {
                return false;
            }
        }
        return preferences.getBoolean("isBroadcastEnabled", true);
    }

}
