/*
 * Shows a web page full screen in a WebView, loading the "redirectUrl" intent extra if present and
 * otherwise the homeUrl string resource. When the askPush resource is true and no answer is stored
 * yet, it asks once whether to enable push and saves the choice as "isPushEnabled" in the default
 * shared preferences.
 */
package gwk.pasang.togel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

public class MainActivity extends Activity {

    /**
     * Static so code outside this activity can reach the preferences; it stays null until the
     * first onCreate runs.
     */
    public static SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        WebView webView = new WebView(this);
        setContentView(webView);
        String redirectUrl = getIntent().getStringExtra("redirectUrl");
        webView.loadUrl(redirectUrl != null ? redirectUrl : getString(R.string.homeUrl));

        // Checking contains() rather than the stored value stops the question once either button
        // was pressed; closing the dialog any other way stores nothing, so it is asked again on
        // the next launch.
        if (getResources().getBoolean(R.bool.askPush) && !sharedPreferences.contains("isPushEnabled")) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.askPushText)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> setPushEnabled(true))
                    .setNegativeButton(android.R.string.no, (dialog, which) -> setPushEnabled(false))
                    .show();
        }
    }

    private void setPushEnabled(boolean isPushEnabled) {
        // apply() writes to disk in the background, but the in-memory value is visible to readers
        // at once.
        sharedPreferences.edit().putBoolean("isPushEnabled", isPushEnabled).apply();
    }
}
