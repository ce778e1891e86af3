/*
 * Decodes an additional-consent string of the form "version~ids" by splitting it on "~". The first
 * segment is kept as the version; for versions "1" and "2" the dot-separated vendor ids in the
 * second segment are kept as strings. hasConsent then answers by checking membership in that list
 * and returns null whenever no list is held.
 */
package com.drabenex.xmediator.consent.infrastructure

import com.drabenex.xmediator.consent.consent
import com.drabenex.xmediator.consent.domain.ConsentDecoder
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

class ACConsentDecoder : ConsentDecoder {

    private var acString: String? = null
    private var vendorIds: List<String>? = null

    /**
     * Compares the id's decimal text with the stored entries, so 7 matches "7". Returns null, not
     * false, when no vendor list is held.
     */
    override fun hasConsent(vendorId: Int): Boolean? =
        vendorIds?.contains(vendorId.toString())

    override fun setConsent(consent: String?) {
        if (consent == null) {
            acString = null
            vendorIds = null
        } else {
            consent.split("~").let { split ->
                if (split.isNotEmpty()) {
                    acString = split[0]
                    // The vendor list is read only for versions "1" and "2" with a second segment.
                    // Otherwise the earlier list is cleared.
                    if (isSupportedVersion() && split.size > 1) {
                        parseVendorIds(split)
                    } else {
                        vendorIds = null
                    }
                } else {
                    XMediatorLogger.error(Category.consent) { "Error decoding AC consent: $consent" }
                }
            }
        }
    }

    private fun parseVendorIds(parts: List<String>) {
        // Example: "2~1.35.41" gives ["1", "35", "41"]. An empty second segment, as in "2~", gives
        // a single empty entry.
        vendorIds = parts[1].split(".")
    }

    private fun isSupportedVersion() = acString == "1" || acString == "2"
}
