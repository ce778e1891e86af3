/*
 * Stand-in for AppsFlyer's license verification module (AppsFlyer LVL, Google Play licensing),
 * which no registry here serves and which the AppsFlyer SDK calls while it logs an event. There is
 * no licensing service here: every check is refused.
 */
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licensing service"));
    }
}
