/*
 * Holds the waterfall reply that Gson reads by the SerializedName keys. Auto refresh, confidence
 * and notify params are nullable, and fastImpressionInstances gets an empty list when the object
 * is built in Kotlin without it.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

@Suppress("LongParameterList")
data class WaterfallResponseDTO(
    @SerializedName("waterfall_id") val waterfallId: String,
    @SerializedName("lifecycle_id") val lifecycleId: String,
    @SerializedName("auto_refresh") val autoRefresh: Long?,
    @SerializedName("confidence") val confidence: ConfidenceDTO?,
    @SerializedName("instances") val instances: List<WaterfallAdapterConfigurationDTO>,
    @SerializedName("notify_params") val notifyParams: Map<String, Any>?,
    @SerializedName("fast_impression_instances") val fastImpressionInstances:
    List<WaterfallAdapterConfigurationDTO>? = emptyList()
)
