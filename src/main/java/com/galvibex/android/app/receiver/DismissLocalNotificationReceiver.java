/*
 * Reads four string extras from the incoming broadcast and passes them, in that order, to
 * NotificationHelper.dismiss, which does the actual work.
 */
package com.galvibex.android.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.NotificationHelper;

public final class DismissLocalNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra comes back as null and is passed on as null; no key is checked here.
        String objectType = intent.getStringExtra("type");
        String action = intent.getStringExtra("message");
        String cancelCategory = intent.getStringExtra("category");
        String groupType = intent.getStringExtra("game name");

        NotificationHelper.dismiss(objectType, action, cancelCategory, groupType);
    }

}
