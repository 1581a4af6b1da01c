// Stand-in for the support library's NotificationCompat (not served here): hands each call on to the framework.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {

    public static class Builder extends Notification.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder a(int icon) {
            setSmallIcon(icon);
            return this;
        }

        public Builder a(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public Builder b(CharSequence text) {
            setContentText(text);
            return this;
        }

        public Builder a(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        public Builder a(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        public Builder b(int defaults) {
            setDefaults(defaults);
            return this;
        }

        public Builder a(String channelId) {
            setChannelId(channelId);
            return this;
        }

        public Notification a() {
            return build();
        }
    }

    public static class BigTextStyle extends Notification.BigTextStyle {

        public BigTextStyle a(CharSequence text) {
            bigText(text);
            return this;
        }
    }

    public static class BigPictureStyle extends Notification.BigPictureStyle {

        public BigPictureStyle a(Bitmap picture) {
            bigPicture(picture);
            return this;
        }

        public BigPictureStyle a(CharSequence summary) {
            setSummaryText(summary);
            return this;
        }
    }
}
