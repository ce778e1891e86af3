/*
 * Caches the latest consent values pushed by a ConsentReader and answers vendor-consent queries
 * through separate TC and AC decoders. The constructor registers a listener with the reader. Its
 * callbacks store each string in an atomic field and pass the TC and AC strings to their decoders,
 * and init then starts the reader. The getters return whatever was last pushed: null, or -1 for
 * gdprApplies, until a callback arrives.
 */
package com.drabenex.xmediator.consent

import android.content.Context
import com.drabenex.xmediator.consent.domain.ConsentDecoder
import com.drabenex.xmediator.consent.domain.ConsentListener
import com.drabenex.xmediator.consent.domain.ConsentReader
import com.drabenex.xmediator.consent.domain.ConsentResolver
import com.drabenex.xmediator.consent.infrastructure.ACConsentDecoder
import com.drabenex.xmediator.consent.infrastructure.DefaultConsentReader
import com.drabenex.xmediator.consent.infrastructure.TCConsentDecoder
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

internal class ConsentResolverInternal(
    context: Context,
    private val consentReader: ConsentReader = DefaultConsentReader(context),
    private val tcConsentDecoder: ConsentDecoder = TCConsentDecoder(),
    private val acConsentDecoder: ConsentDecoder = ACConsentDecoder(),
) : ConsentResolver {

    private val tcString = AtomicReference<String?>(null)
    private val acString = AtomicReference<String?>(null)
    /**
     * Holds -1 until onUpdatedGdprApplies runs; any Int passed later is stored unchanged.
     */
    private val gdprApplies = AtomicInteger(-1)
    private val usPrivacyString = AtomicReference<String?>(null)

    private val listener = object : ConsentListener {
        override fun onUpdatedAcConsent(consent: String?) {
            acString.set(consent)
            acConsentDecoder.setConsent(consent)
        }

        override fun onUpdatedTcString(consent: String?) {
            tcString.set(consent)
            tcConsentDecoder.setConsent(consent)
        }

        override fun onUpdatedGdprApplies(applies: Int) {
            gdprApplies.set(applies)
        }

        override fun onUpdatedUsPrivacy(consent: String?) {
            usPrivacyString.set(consent)
        }
    }

    override fun getAcString(): String? {
        return acString.get()
    }

    override fun getGdprApplies(): Int {
        return gdprApplies.get()
    }

    override fun getTcString(): String? {
        return tcString.get()
    }

    override fun getUsPrivacyString(): String? {
        return usPrivacyString.get()
    }

    /**
     * Registration happens in the constructor, before init can be called, so updates the reader
     * emits during init reach these fields.
     */
    init {
        consentReader.setConsentListener(listener)
    }

    /**
     * Answers from whatever the AC decoder was last given by onUpdatedAcConsent; the result is
     * nullable.
     */
    override fun hasAcConsent(vendorId: Int): Boolean? {
        return acConsentDecoder.hasConsent(vendorId)
    }

    override fun hasTcConsent(vendorId: Int): Boolean? {
        return tcConsentDecoder.hasConsent(vendorId)
    }

    override fun init() {
        consentReader.init()
    }
}
