/*
 * Holds four raw CMP consent values; empty() returns one with every value null.
 */
package com.drabenex.xmediator.core.domain.consent

data class CMPConsent(
    val gdprApplies: Int?,
    val tcString: String?,
    val usPrivacyString: String?,
    val acString: String?
) {
    companion object {
        fun empty() = CMPConsent(null, null, null, null)
    }
}
