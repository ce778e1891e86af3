/*
 * Posts two notifications with the same tag and text that differ only in id and group. It then
 * broadcasts to the receiver the type, message, category and game name of one of them, and checks
 * that only the other stays active.
 */
package com.galvibex.android.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DismissLocalNotificationReceiverTest {

    private static Notification notification(Context context, String text, String game) {
        return new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentText(text)
                .setCategory(Notification.CATEGORY_REMINDER)
                .setGroup(game)
                .build();
    }

    @Test
    public void dismissesTheNotificationItNames() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both share the tag "lives" and the same text, so only the game name, set as the group,
        // tells id 1 from id 2.
        manager.notify("lives", 1, notification(app, "Your lives are full", "Tropical"));
        manager.notify("lives", 2, notification(app, "Your lives are full", "Candy"));

        app.sendBroadcast(new Intent(app, DismissLocalNotificationReceiver.class)
                .putExtra("type", "lives")
                .putExtra("message", "Your lives are full")
                .putExtra("category", Notification.CATEGORY_REMINDER)
                .putExtra("game name", "Tropical"));
        // The broadcast is delivered on the main looper, so idling it runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, manager.getActiveNotifications().length);
        // The notification for "Candy", id 2, is the one that stays.
        assertEquals(2, manager.getActiveNotifications()[0].getId());
    }
}
