/*
 * Holds one instance's outcome: id, partner, eCPM, latency, an optional error and notify
 * parameters. All properties are private, so outside code reaches them only through reflection, as
 * Gson does.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

class InstanceResultDto(
    @SerializedName("id")
    private val id: String,

    @SerializedName("partner")
    private val partner: String,

    @SerializedName("ecpm")
    private val ecpm: Float,

    @SerializedName("latency")
    private val latency: Long,

    @SerializedName("error")
    private val error: String? = null,

    @SerializedName("notify_params")
    private val notifyParams: Map<String, Any?>?
)
