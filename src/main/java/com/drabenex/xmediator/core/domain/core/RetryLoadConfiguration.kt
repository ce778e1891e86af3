/*
 * Retry is either off or on with exponential backoff, with preset defaults for banner and
 * fullscreen ads.
 */
package com.drabenex.xmediator.core.domain.core

sealed interface RetryLoadConfiguration {

    /**
     * Delays are in milliseconds, and multiplier scales the previous delay on each retry.
     */
    data class Enabled(val initialDelay: Int, val multiplier: Float, val maxDelay: Int) : RetryLoadConfiguration

    object Disabled : RetryLoadConfiguration

    companion object {
        fun bannerDefault() = Enabled(
            initialDelay = 5000,
            multiplier = 2f,
            maxDelay = 2 * 60 * 1000
        )

        /**
         * Starts at 2000 ms, so the waits are 2000, 4000, 8000 and so on.
         */
        fun fullscreenAdsDefault() = Enabled(
            initialDelay = 2000,
            multiplier = 2f,
            maxDelay = 2 * 60 * 1000
        )
    }
}
