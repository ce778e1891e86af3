/*
 * Maps each ad format to a short code and a display name, and parse turns a code back into its
 * constant.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

enum class AdType(val value: String, val longName: String) {
    BANNER("ban", "Banner"),
    INTERSTITIAL("itt", "Interstitial"),
    REWARDED("rew", "Rewarded");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "BAN" or any unknown code makes error throw
         * IllegalStateException.
         */
        fun parse(value: String): AdType = when (value) {
            BANNER.value -> BANNER
            INTERSTITIAL.value -> INTERSTITIAL
            REWARDED.value -> REWARDED
            else -> error("Unknown AdType: $value")
        }
    }
}
