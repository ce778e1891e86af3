/*
 * Holds one partner entry read from the JSON keys named in each @SerializedName and turns it into
 * the domain Partner through toPartner, which fills a default for a missing timeout and converts
 * the nested slot lists and the mode string into domain types.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.Partner
import com.drabenex.xmediator.core.domain.initialization.entities.PartnerMode
import com.google.gson.annotations.SerializedName

internal data class PartnerInitDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("classname")
    val classname: String,
    @SerializedName("params")
    val params: Map<String, Any>,
    @SerializedName("bid_config")
    val bidConfig: Map<String, List<SlotDto>>?,
    @SerializedName("init_timeout")
    val initTimeout: Long?,
    @SerializedName("early_init")
    val earlyInit: Boolean,
    @SerializedName("mode")
    val mode: String
) {

    /**
     * A null bid_config stays null rather than becoming an empty map, and each slot list is
     * converted element by element with toSlot. A missing init_timeout becomes 5000L, so null
     * gives 5000 and 3000 stays 3000. The mode string goes unchanged to PartnerMode.parse.
     */
    fun toPartner(): Partner = Partner(
        id = id,
        name = name,
        classname = classname,
        params = params,
        bidConfig = bidConfig?.mapValues { it.value.map { slotDto -> slotDto.toSlot() } },
        initTimeout = initTimeout ?: 5000L,
        earlyInit = earlyInit,
        mode = PartnerMode.parse(mode)
    )
}
