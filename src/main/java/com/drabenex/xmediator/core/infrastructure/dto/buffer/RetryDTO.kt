/*
 * Carries retry settings read from JSON and copies them, in the same order, into the domain Retry.
 */
package com.drabenex.xmediator.core.infrastructure.dto.buffer

import com.drabenex.xmediator.core.domain.buffer.entities.Retry
import com.google.gson.annotations.SerializedName

data class RetryDTO(
    @SerializedName("initial_delay_millis") val initialDelayMillis: Long,
    @SerializedName("limit") val limit: Int,
    @SerializedName("base") val base: Int
) {
    fun toRetry(): Retry = Retry(initialDelayMillis, limit, base)
}
