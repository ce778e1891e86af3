/*
 * Maps the retry timing keys initial_delay, multiplier and max_delay.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.core.RetryLoadConfiguration
import com.google.gson.annotations.SerializedName

internal data class RetryLoadConfigurationDTO(
    @SerializedName("initial_delay")
    val initialDelay: Int,
    @SerializedName("multiplier")
    val multiplier: Float,
    @SerializedName("max_delay")
    val maxDelay: Int
) {
    /**
     * Always returns the Enabled variant and copies the three values unchanged, with no range
     * checks, so a zero or negative delay passes through.
     */
    fun toRetryLoadConfiguration() = RetryLoadConfiguration.Enabled(
        initialDelay = initialDelay,
        multiplier = multiplier,
        maxDelay = maxDelay
    )
}
