/*
 * Pairs a Long timeout and a Long threshold under identically named JSON keys.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class ConfidenceDTO(
    @SerializedName("timeout") val timeout: Long,
    @SerializedName("threshold") val threshold: Long
)
