package util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.galvibex.android.app.AppController;

/**
 * The app's local notifications.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    /**
     * Removes the shown notification that the four fields name: the type is its tag, the message
     * its text, and the category and game name its category and group.
     */
    public static void dismiss(String type, String message, String category, String gameName) {
        NotificationManager manager = (NotificationManager) AppController.context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            Notification notification = shown.getNotification();
            if (TextUtils.equals(shown.getTag(), type)
                    && TextUtils.equals(notification.extras.getCharSequence(Notification.EXTRA_TEXT), message)
                    && TextUtils.equals(notification.category, category)
                    && TextUtils.equals(notification.getGroup(), gameName)) {
                manager.cancel(shown.getTag(), shown.getId());
            }
        }
    }
}
