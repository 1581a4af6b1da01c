/*
 * Handles data-only pushes: a message is shown only if its packageName equals this app's package
 * and its apiHash equals a truncated MD5 of that name plus a fixed suffix. The notification opens
 * MainActivity with the pushed URL as "redirectUrl", may carry a downloaded big picture, and takes
 * sound or vibration from ringType. On Android O and later, a channel named after the app is
 * registered before posting.
 */
package gwk.pasang.togel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    // Accepts a push only when it targets this package and carries the expected hash of it.
    private boolean isSignatureValid(String getPackageName, String packageName, String apiHash) {
        // Calling equals on the app's own name means a missing packageName or apiHash just fails
        // the check.
        return getPackageName.equals(packageName) && md5Hex(getPackageName + "0000").equals(apiHash);
    }

    private void showNotification(String getTitle, String getMessage, String getUrl, String getRingtoneType, String getBigImgUri) {

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("redirectUrl", getUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With the fixed ID 0, each push replaces the last one. The ID is also the PendingIntent
        // request code.
        int notificationId = 0;

        if (getResources().getBoolean(R.bool.askDoNotOverlapNotify)) {
            // The cast keeps only the low 32 bits of the millisecond clock, so IDs can be negative
            // but still differ between pushes.
            notificationId = (int) System.currentTimeMillis();
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(getTitle)
                .setContentText(getMessage)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // The download blocks this method before anything is posted, and it yields null on any I/O
        // failure.
        Bitmap pushImg = downloadBitmap(getBigImgUri);

        // Falls back to expandable text when no image URL was sent or no bitmap could be decoded.
        if ("".equals(getBigImgUri) || pushImg == null) {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage));
        } else {
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(pushImg).setSummaryText(getMessage));
        }

        // Any other or missing ringType leaves the defaults unset.
        if ("VIBE".equals(getRingtoneType)) {
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        } else if ("RING".equals(getRingtoneType)) {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        } else if ("RINGVIBE".equals(getRingtoneType)) {
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = getString(R.string.csum);
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(channelId);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    // Hex MD5 of the message, cut to at most 10 characters (or the message's length if shorter).
    static String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0..255; for example, byte -1 becomes "ff" and
                // 10 becomes "a", padded to "0a". Each of the 16 bytes therefore adds exactly two
                // characters.
                String h = Integer.toHexString(b & 0xFF);
                while (h.length() < 2) h = "0" + h;
                sb.append(h);
            }
            String hash = sb.toString();
            // For example, "a.b0000" has 7 characters, so only the first 7 hex digits are kept.
            // Any input of 10 or more characters keeps 10.
            int len = Math.min(message.length(), 10);
            return hash.substring(0, len);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, the check at the caller passes only for an empty apiHash.
            return "";
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String getTitle = remoteMessage.getData().get("pushTitle");
        String getMessage = remoteMessage.getData().get("pushMessage");
        String getUrl = remoteMessage.getData().get("baseUrl");
        String getRingtoneType = remoteMessage.getData().get("ringType");
        String getPackageName = remoteMessage.getData().get("packageName");
        String getApiHash = remoteMessage.getData().get("apiHash");
        String getBigImgUri = remoteMessage.getData().get("bigImgUri");

        if (isSignatureValid(this.getPackageName(), getPackageName, getApiHash)) {
            showNotification(getTitle, getMessage, getUrl, getRingtoneType, getBigImgUri);
        }

    }

    public Bitmap downloadBitmap(String url) {
        try {
            // A null or empty URL makes the URL constructor throw MalformedURLException, an
            // IOException, so the method returns null.
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream input = urlConnection.getInputStream();
            // decodeStream returns null for data that is not a decodable image, which the caller
            // treats like a failed download.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            urlConnection.disconnect();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
