package com.drabenex.xmediator.consent.domain

/** Answers whether a vendor has consent in the last consent string it was given. */
interface ConsentDecoder {
    /** Null while there is no consent string to answer from. */
    fun hasConsent(vendorId: Int): Boolean?
    fun setConsent(consent: String?)
}
