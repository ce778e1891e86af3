/*
 * Holds a TCF consent string decoded with the IAB TCF library and answers whether a numeric vendor
 * id is in its vendor consent set. setConsent replaces the decoded value, or clears it on null or
 * on a failed decode. hasConsent returns null when no value is held or when reading the vendor
 * consent throws, so callers must treat null as unknown rather than as refusal.
 */
package com.drabenex.xmediator.consent.infrastructure

import com.drabenex.xmediator.consent.consent
import com.drabenex.xmediator.consent.domain.ConsentDecoder
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.iabtcf.exceptions.TCStringDecodeException
import com.iabtcf.decoder.TCString

class TCConsentDecoder : ConsentDecoder {
    private var tcString: TCString? = null

    override fun hasConsent(vendorId: Int): Boolean? =
        try {
            // Reading vendorConsent can throw TCStringDecodeException. It is caught here so the
            // failure is logged and reported as null instead of propagating.
            tcString?.vendorConsent?.contains(vendorId)
        } catch (e: TCStringDecodeException) {
            XMediatorLogger.error(Category.consent) { "Error getting vendor id consent status ${e.message}" }
            null
        }

    override fun setConsent(consent: String?) {
        if (consent == null) {
            tcString = null
        } else {
            // tcString is assigned on success and cleared when a malformed string fails to
            // decode.
            runCatching { tcString = TCString.decode(consent) }
                .onFailure {
                    tcString = null
                    XMediatorLogger.error(Category.consent) {
                        "Error decoding TCF consent with error ${it.message} and consent $consent"
                    }
                }
        }
    }
}
