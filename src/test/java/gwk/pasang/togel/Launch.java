/*
 * Runs the app once under Robolectric as a command-line demo, set up by the system properties url,
 * consent and push. It prints the page shown, whether the push question is up, the log lines from
 * a token refresh, and each notification posted from the properties file named by push, with the
 * page it opens when tapped.
 */
package gwk.pasang.togel;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import java.io.FileReader;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.*;

// The host (launcher, Firebase) for the README's start command.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        String url = System.getProperty("url");
        System.out.println("Shows: " + AppTest.shownUrl(url == null ? new Intent() : new Intent().putExtra("redirectUrl", url)));
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Push question showing: " + (question != null && question.isShowing()));
        String consent = System.getProperty("consent");
        if (consent != null) {
            // Any consent value other than "yes" counts as a no.
            AppTest.answer(consent.equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
        }
        // Clearing first leaves only the token refresh's log lines to print.
        ShadowLog.clear();
        AppTest.refreshToken();
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        if (System.getProperty("push") == null) return;
        Properties file = new Properties();
        file.load(new FileReader(System.getProperty("push")));
        Map<String, String> data = new HashMap<>();
        // Each key of the properties file becomes one field of the push data.
        file.stringPropertyNames().forEach(key -> data.put(key, file.getProperty(key)));
        List<Notification> posted = AppTest.push(data);
        if (posted.isEmpty()) System.out.println("No notification posted");
        for (Notification n : posted) {
            Bundle e = n.extras;
            // A picture extra marks a big-picture notification; otherwise its big text is printed.
            System.out.println("Notification: " + e.get(Notification.EXTRA_TITLE) + " | " + e.get(Notification.EXTRA_TEXT)
                    + (e.get(Notification.EXTRA_PICTURE) != null ? " | with picture" : " | big text: " + e.get(Notification.EXTRA_BIG_TEXT))
                    + " | defaults " + n.defaults + " | channel " + n.getChannelId());
            // Starts the activity again from the tapped notification's saved intent.
            System.out.println("Tapped, shows: " + AppTest.shownUrl(Shadows.shadowOf(n.contentIntent).getSavedIntent()));
        }
    }
}
