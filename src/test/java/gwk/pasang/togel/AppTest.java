/*
 * Robolectric tests that drive the app through static helpers, which Launch also reuses. shownUrl
 * starts the activity and reads the WebView's last URL, answer clicks the push dialog, push hands
 * data to MyFirebaseMessagingService and returns the posted notifications, and refreshToken
 * triggers MyFirebaseInstanceIDService. Together the tests pin down the home page, push consent,
 * the package and hash check on pushes, and md5Hex.
 */
package gwk.pasang.togel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static String shownUrl(Intent intent) {
        // The content view's first child is the WebView that MainActivity passes to
        // setContentView.
        ViewGroup content = Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs the click's listener before the test moves on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Notification> push(Map<String, String> data) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // Moves the clock on a second after each push; the returned list holds every notification
        // posted so far in the test, not only this push's.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    static void refreshToken() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
    }

    /**
     * Fixed title, message, baseUrl and VIBE ring type, so tests vary only the checked package,
     * hash and picture URI.
     */
    private static List<Notification> push(String packageName, String apiHash, String bigImgUri) {
        return push(Map.of("pushTitle", "Title", "pushMessage", "Message", "baseUrl", "https://example.com/news",
                "ringType", "VIBE", "packageName", packageName, "apiHash", apiHash, "bigImgUri", bigImgUri));
    }

    private static boolean logged(String message) {
        // Logs build up over the whole test and must match a message exactly.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void opensHomePageOrRedirectUrl() {
        assertEquals("https://example.com/", shownUrl(new Intent()));
        assertEquals("https://example.com/a", shownUrl(new Intent().putExtra("redirectUrl", "https://example.com/a")));
    }

    @Test
    public void asksForPushOnceAndSubscribesOnYes() {
        shownUrl(new Intent());
        answer(AlertDialog.BUTTON_POSITIVE);
        ShadowAlertDialog.reset();
        // The second launch finds "isPushEnabled" stored by the yes answer, so no dialog is
        // created.
        shownUrl(new Intent());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        refreshToken();
        assertTrue(logged("Subscribed to topic: PushAdmin"));
    }

    @Test
    public void unansweredOrDeclinedPushSubscribesNothing() {
        shownUrl(new Intent());
        // A refresh before any answer and another after "no" must both skip the topic
        // subscription.
        refreshToken();
        answer(AlertDialog.BUTTON_NEGATIVE);
        refreshToken();
        assertTrue(logged("Push Status: Disabled"));
        assertFalse(logged("Subscribed to topic: PushAdmin"));
    }

    @Test
    public void pushPostsNotificationThatOpensItsUrl() {
        push("gwk.pasang.togel", "3ad2d23551", "");
        // Index 1 is the second push's notification, since the list also holds the first.
        Notification notification = push("gwk.pasang.togel", "3ad2d23551", "").get(1);
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Message", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Notification.DEFAULT_VIBRATE, notification.defaults);
        assertEquals("push", notification.getChannelId());
        assertEquals("https://example.com/news", shownUrl(shadowOf(notification.contentIntent).getSavedIntent()));
        // A push carrying only package and hash still posts, making three notifications in all.
        assertEquals(3, push(Map.of("packageName", "gwk.pasang.togel", "apiHash", "3ad2d23551")).size());
    }

    @Test
    public void pushWithWrongPackageOrHashPostsNothing() {
        push("other.app", "3ad2d23551", "");
        // Empty only if the earlier wrong-package push also posted nothing.
        assertTrue(push("gwk.pasang.togel", "0000000000", "").isEmpty());
    }

    @Test
    public void pushShowsPictureServedOnLoopback() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the URI.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            // Serves the app's own notification icon as the picture.
            Files.copy(Paths.get("src/main/res/drawable/ic_notify.png"), exchange.getResponseBody());
            exchange.close();
        });
        server.start();
        String uri = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        assertNotNull(push("gwk.pasang.togel", "3ad2d23551", uri).get(0).extras.get(Notification.EXTRA_PICTURE));
        server.stop(0);
    }

    @Test
    public void md5HexIsCutToShortMessageLength() {
        // "900" is the first three hex digits of the MD5 digest of "abc".
        assertEquals("900", MyFirebaseMessagingService.md5Hex("abc"));
    }
}
