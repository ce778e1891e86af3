/*
 * Keys for a bid response's local params: placement ID and adapter.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding

object GoogleLocalParams {
    internal const val KEY_PLACEMENT_ID = "google-placement-id"
    internal const val KEY_AD = "google-ad"
}
