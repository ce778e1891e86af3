// Stand-in for Google Mobile Ads' AdMob adapter class, which no registry reachable here serves: the SDK's
// Google adapters name it only as the key of a request's extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
