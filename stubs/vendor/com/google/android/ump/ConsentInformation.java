// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry reachable
// here serves: the members the SDK's CMP provider calls, no consent service behind them.
package com.google.android.ump;

import android.app.Activity;

/**
 * The app's consent state. With no consent service here, an update always succeeds: a device that
 * a debug setting places in the EEA then needs the consent form, any other needs none.
 */
public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;
    private boolean formRequired;
    private boolean consentGathered;

    public synchronized PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    /** Ads may be requested once an update has run and any required form has been shown. */
    public synchronized boolean canRequestAds() {
        return privacyOptionsRequirementStatus != PrivacyOptionsRequirementStatus.UNKNOWN && (!formRequired || consentGathered);
    }

    public synchronized void reset() {
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;
        formRequired = false;
        consentGathered = false;
    }

    public void requestConsentInfoUpdate(
            Activity activity,
            ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        ConsentDebugSettings debugSettings = params.getConsentDebugSettings();
        boolean eea = debugSettings != null
                && debugSettings.getDebugGeography() == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        synchronized (this) {
            formRequired = eea;
            privacyOptionsRequirementStatus = eea
                    ? PrivacyOptionsRequirementStatus.REQUIRED
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    synchronized boolean isFormRequired() {
        return formRequired && !consentGathered;
    }

    synchronized void consentGathered() {
        consentGathered = true;
    }
}
