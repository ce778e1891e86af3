package com.galvibex.android.app.utility

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * The app's AppsFlyer events.
 */
object AppsFlyerUtils {

    /** Reports a user who has reached the level of an active player. */
    @JvmStatic
    fun trackActiveUser(context: Context) {
        AppsFlyerLib.getInstance().logEvent(context, "active_user", null)
    }
}
