// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry reachable here serves: the
// members the SDK's Google adapters call, with no ad service behind them (see StandInAdService).
package com.google.android.gms.ads;

/** A full-screen ad's events; each does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
