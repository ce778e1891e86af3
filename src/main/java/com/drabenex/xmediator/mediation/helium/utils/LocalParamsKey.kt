/*
 * String keys for the placement ID and cached-ad local parameters.
 */
package com.drabenex.xmediator.mediation.helium.utils

object LocalParamsKey {
    const val PLACEMENT_ID = "placement_id"
    const val CACHE_AD = "cached_ad"
}
