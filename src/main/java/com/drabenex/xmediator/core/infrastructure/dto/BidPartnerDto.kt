/*
 * Receives a bid partner's id, name and free-form params map from JSON, and converts it to the
 * domain BidPartner.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.BidPartner
import com.google.gson.annotations.SerializedName

data class BidPartnerDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("params") val params: Map<String, Any>,
) {
    fun toBidPartner() = BidPartner(id, name, params)
}
