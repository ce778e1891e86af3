/*
 * One partner's settings and mode; the optional bidConfig defaults to null and maps keys to
 * BidSlot lists.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

data class Partner(
    val id: String,
    val name: String,
    val classname: String,
    val params: Map<String, Any>,
    val bidConfig: Map<String, List<BidSlot>>? = null,
    val initTimeout: Long,
    val earlyInit: Boolean,
    val mode: PartnerMode
)
