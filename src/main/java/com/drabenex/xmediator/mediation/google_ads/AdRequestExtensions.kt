/*
 * Turns a Consent into AdMob network-extra keys. The Bundle extension chains the two helpers, and
 * each helper returns the same bundle. The builder extension attaches that bundle only when a key
 * was written. The restricted-processing helper also writes or clears a flag in the activity's
 * private preferences, which is a side effect beyond the request.
 */
package com.drabenex.xmediator.mediation.google_ads

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.drabenex.xmediator.mediation.google_ads.domain.entities.Consent
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

import java.lang.ref.WeakReference

// Requests non-personalized ads when the user explicitly did not consent.
private fun Bundle.applyNonPersonalizedFlag(hasUserConsent: Boolean?): Bundle {
    // A null value means consent is unknown, so nothing is added; only an explicit false writes
    // the key.
    if (hasUserConsent != null) {
        if (!hasUserConsent) {
            putString("npa", "1")
        }
    }
    return this
}

// Enables restricted data processing on opt-out; a reset clears the stored flag.
private fun Bundle.applyRestrictedDataProcessing(
    doNotSell: Boolean?,
    activityRef: WeakReference<Activity>,
    reset: Boolean?
): Bundle {
    if (doNotSell == true) {
        putInt("rdp", 1)
        // If the activity has already been collected, the safe calls skip the preference write
        // without error.
        activityRef.get()?.getPreferences(Context.MODE_PRIVATE)?.edit()?.putInt("gad_rdp", 1)?.apply()
    } else if (reset == true) {
        activityRef.get()?.getPreferences(Context.MODE_PRIVATE)?.edit()?.remove("gad_rdp")?.apply()
    }
    return this
}

fun Bundle.addConsent(consent: Consent, activityRef: WeakReference<Activity>) {
    this.applyNonPersonalizedFlag(consent.hasUserConsent)
        .applyRestrictedDataProcessing(consent.doNotSell, activityRef, consent.reset)
}

fun AdRequest.Builder.addConsent(activityRef: WeakReference<Activity>, consent: Consent): AdRequest.Builder {
    val bundle = Bundle()
    bundle.addConsent(consent, activityRef)
    // For example, with consent granted and no opt-out or reset, the bundle stays empty and no
    // extras are attached.
    if (!bundle.isEmpty) addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
    return this
}
