/*
 * Circuit breaker settings from JSON: open duration, error codes that count, and the error count
 * threshold.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class CircuitBreakerConfigurationDTO(
    @SerializedName("open_circuit_time") val openCircuitTime: Long,
    @SerializedName("error_codes") val errorCodes: List<Int>,
    @SerializedName("error_count_threshold") val errorCountThreshold: Int,
)
