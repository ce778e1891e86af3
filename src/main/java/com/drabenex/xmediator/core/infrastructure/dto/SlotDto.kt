/*
 * Server shape of a bid slot, mapped to the domain BidSlot by toSlot. The ad and bid types go
 * through their parse functions, the ids pass unchanged, and each bid partner is converted one by
 * one.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.BidType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.google.gson.annotations.SerializedName

data class SlotDto(
    @SerializedName("ad_type") val adType: String,
    @SerializedName("bid_type") val bidType: String,
    @SerializedName("bid_id") val bidId: String,
    @SerializedName("instance_id") val instanceId: String,
    @SerializedName("bid_partners") val bidPartners: List<BidPartnerDto>? = null,
) {
    /**
     * A missing bid_partners stays null in BidSlot rather than becoming an empty list.
     */
    fun toSlot(): BidSlot = BidSlot(
        AdType.parse(adType),
        BidType.parse(bidType),
        bidId,
        instanceId,
        bidPartners?.map { it.toBidPartner() },
    )
}
