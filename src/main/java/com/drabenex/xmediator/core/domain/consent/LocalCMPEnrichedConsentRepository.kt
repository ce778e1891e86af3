/*
 * Builds a CMPEnrichedConsent from consent strings plus data from the consent information
 * repository. A toggle picks the string source, either the consent resolver or the app's default
 * shared preferences. Either source yields an empty CMPConsent when the consent-string toggle is
 * off. Reading the strings runs on the IO dispatcher, and the preferences file is opened lazily on
 * first use.
 */
package com.drabenex.xmediator.core.domain.consent

import android.content.Context
import android.content.SharedPreferences
import com.drabenex.xmediator.consent.domain.ConsentResolver
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalCMPEnrichedConsentRepository(
    private val context: Context,
    private val consentInformationRepository: ConsentInformationRepository,
    private val consentResolver: ConsentResolver,
) : CMPEnrichedConsentRepository {

    // Default shared preferences file, where CMPs store the IAB consent keys
    private val sharedPreferencesLazy = lazy {
        context.applicationContext.getSharedPreferences(
            "${context.applicationContext.packageName}_preferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Negative gdprApplies values become null, so -1 gives null while 0 and 1 pass through.
     */
    private fun getConsentFromResolver(): CMPConsent {
        return if (XMediatorToggles.isCMPConsentStringEnabled) {
            with(consentResolver) {
                CMPConsent(
                    getGdprApplies().takeIf { it >= 0 },
                    getTcString(),
                    getUsPrivacyString(),
                    getAcString(),
                )
            }
        } else {
            CMPConsent.empty()
        }
    }

    /**
     * Only the gdprApplies, TCString and US privacy keys are read, so acString is always null on
     * this path.
     */
    private fun getConsentFromPreferences(): CMPConsent {
        return if (XMediatorToggles.isCMPConsentStringEnabled) {
            CMPConsent(
                // -1 marks a missing value
                gdprApplies = sharedPreferences.getInt("IABTCF_gdprApplies", -1).takeIf { it != -1 },
                tcString = sharedPreferences.getString("IABTCF_TCString", null),
                usPrivacyString = sharedPreferences.getString("IABUSPrivacy_String", null),
                acString = null,
            )
        } else CMPConsent.empty()
    }

    /**
     * The strings are fetched first, and the repository calls follow outside the IO context.
     */
    override suspend fun get(): CMPEnrichedConsent {
        return CMPEnrichedConsent(
            cmpConsent = getCMPConsentStrings(),
            consentInformation = consentInformationRepository.get(),
            economicArea = consentInformationRepository.getEconomicArea(),
            cmpAutomationResult = consentInformationRepository.getCmpAutomationResult(),
        )
    }

    /**
     * The IO context covers the shared preferences read, which can block on disk.
     */
    private suspend fun getCMPConsentStrings(): CMPConsent = withContext(Dispatchers.IO) {
        if (XMediatorToggles.isConsentResolverEnabled) {
            getConsentFromResolver()
        } else {
            getConsentFromPreferences()
        }
    }

    private val sharedPreferences: SharedPreferences by sharedPreferencesLazy

    companion object
}
