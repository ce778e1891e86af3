/*
 * Flattens the outcome of one server-side or client-side bid into a single JSON record. Each from
 * overload branches on whether the result's Either is Success or Error. A success fills params,
 * and ecpm for client bids, from the bid value and leaves error null. A failure puts the
 * trackableError text in error and an empty map in params.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.prebid.entities.ClientBidResult
import com.drabenex.xmediator.core.domain.prebid.entities.ServerBidResult
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class PrebidDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("instance_id")
    val instanceId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("ecpm")
    val ecpm: Float?,
    @SerializedName("params")
    val params: Map<String, Any>,
    @SerializedName("latency")
    val latency: Long?,
    @SerializedName("error")
    val error: String?
) {
    companion object {

        /**
         * Server results have no bid slot, so instanceId, type and ecpm are null in both branches.
         * Latency is set only on success, and an error record has null latency.
         */
        fun from(serverResult: ServerBidResult) = with(serverResult) {
            when (value) {
                is Either.Success -> PrebidDTO(
                    id = configuration.bidderId,
                    instanceId = null,
                    type = null,
                    params = value.value.params,
                    ecpm = null,
                    latency = latency.inMilliseconds(),
                    error = null
                )
                is Either.Error -> PrebidDTO(
                    id = configuration.bidderId,
                    instanceId = null,
                    type = null,
                    params = mapOf(),
                    ecpm = null,
                    latency = null,
                    error = value.error.trackableError()
                )
            }
        }

        /**
         * Unlike the server overload, instanceId and type come from the bid slot in both branches,
         * and latency is kept even on error. type is the bidType name lowercased with Locale.US,
         * so BANNER becomes banner whatever the device locale is, and a null bidType gives a null
         * type.
         */
        fun from(clientResult: ClientBidResult) = with(clientResult) {
            when (value) {
                is Either.Success -> PrebidDTO(
                    id = configuration.bidderId,
                    instanceId = configuration.bidSlot.instanceId,
                    type = configuration.bidSlot.bidType?.name?.lowercase(Locale.US),
                    ecpm = value.value.ecpm,
                    params = value.value.params,
                    latency = latency.inMilliseconds(),
                    error = null
                )
                is Either.Error -> PrebidDTO(
                    id = configuration.bidderId,
                    instanceId = configuration.bidSlot.instanceId,
                    type = configuration.bidSlot.bidType?.name?.lowercase(Locale.US),
                    params = mapOf(),
                    ecpm = null,
                    latency = latency.inMilliseconds(),
                    error = value.error.trackableError()
                )
            }
        }
    }
}
