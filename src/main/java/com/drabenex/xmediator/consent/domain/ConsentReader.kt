package com.drabenex.xmediator.consent.domain

/** Reads the consent values a consent tool stored and reports them, and every change, to a listener. */
interface ConsentReader {
    fun init()
    fun setConsentListener(consentListener: ConsentListener)
}
