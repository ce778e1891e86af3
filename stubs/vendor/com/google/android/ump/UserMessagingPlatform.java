// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry reachable
// here serves: the members the SDK's CMP provider calls, no consent service behind them.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * One consent state per process. The consent form has no screen here: showing a required form
 * counts as the user having answered it; a form asked for before any update fails.
 */
public final class UserMessagingPlatform {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    static final int FORM_UNAVAILABLE = 2;

    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        if (consentInformation.isFormRequired()) consentInformation.consentGathered();
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
        if (consentInformation.getPrivacyOptionsRequirementStatus()
                != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(FORM_UNAVAILABLE, "Privacy options form is not required."));
            return;
        }
        consentInformation.consentGathered();
        listener.onConsentFormDismissed(null);
    }
}
