package com.drabenex.xmediator.consent.domain

interface ConsentResolver {
    fun init()
    fun getTcString(): String?
    fun getAcString(): String?
    /** 1 or 0 as the consent tool stored it, -1 when it stored nothing. */
    fun getGdprApplies(): Int
    fun getUsPrivacyString(): String?
    fun hasTcConsent(vendorId: Int): Boolean?
    fun hasAcConsent(vendorId: Int): Boolean?
}
