/*
 * Builds the InitializationRequest from fixed constructor flags and a set of providers and
 * services, querying them again on every build call. While the consent is read it is also logged.
 * For each of four consent fields, an info line reports only that the field is present, and a
 * debug line prints its contents. A null field logs nothing.
 */
package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsent
import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReporter
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesService
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

class InitializationRequestFactory(
    private val test: Boolean,
    private val verbose: Boolean,
    private val appDetails: AppDetails,
    private val deviceProvider: DeviceProvider,
    private val appStatusProvider: AppStatusProvider,
    private val consentRepository: CMPEnrichedConsentRepository,
    private val userPropertiesService: UserPropertiesService,
    private val sessionManager: SessionManager,
    private val globalStatsReporter: GlobalStatsReporter
) {
    /**
     * Session id, user properties, device, app status, consent and a fresh global stats report are
     * read in argument order on each call, so two calls can return different requests. Because
     * build is suspend, any of these reads may suspend.
     */
    suspend fun build(placementIds: Set<String>): InitializationRequest {
        return InitializationRequest(
            sessionId = sessionManager.sessionId,
            test = test,
            verbose = verbose,
            userProperties = userPropertiesService.getAllProperties(),
            placementIds = placementIds,
            appDetails = appDetails,
            device = deviceProvider.get(),
            appStatus = appStatusProvider.get(),
            consent = consentRepository.get().also { logConsent(it) },
            globalStatsReport = globalStatsReporter.generateReport()
        )
    }


    //region logs if consent string values are set

    private fun logConsent(cmpEnrichedConsent: CMPEnrichedConsent) {
        // Each helper receives the receiver object and checks one field. Absent fields are skipped
        // independently, so a consent with only tcString set logs just that pair.
        cmpEnrichedConsent.apply {
            logGdprApplies(this)
            logTcString(this)
            logUsPrivacyString(this)
            logAcString(this)
        }
    }

    private fun logGdprApplies(cmpEnrichedConsent: CMPEnrichedConsent) {
        // let runs only for a non-null value. The contents go to debug level and the info level
        // shows only presence, so the value itself appears only where debug output is enabled.
        cmpEnrichedConsent.cmpConsent.gdprApplies?.let {
            XMediatorLogger.info(Category.init) { "IABTCF_gdprApplies is present" }
            XMediatorLogger.debug(Category.init) { "IABTCF_gdprApplies contents: $it" }
        }
    }

    private fun logTcString(cmpEnrichedConsent: CMPEnrichedConsent) {
        // The tcString field follows the same split of presence at info level and contents at
        // debug level.
        cmpEnrichedConsent.cmpConsent.tcString?.let {
            XMediatorLogger.info(Category.init) { "IABTCF_TCString is present" }
            XMediatorLogger.debug(Category.init) { "IABTCF_TCString contents: $it" }
        }
    }

    private fun logUsPrivacyString(cmpEnrichedConsent: CMPEnrichedConsent) {
        // The usPrivacyString field follows the same split and is logged under its own key name.
        cmpEnrichedConsent.cmpConsent.usPrivacyString?.let {
            XMediatorLogger.info(Category.init) { "IABUSPrivacy_String is present" }
            XMediatorLogger.debug(Category.init) { "IABUSPrivacy_String contents: $it" }
        }
    }

    private fun logAcString(cmpEnrichedConsent: CMPEnrichedConsent) {
        // The acString field follows the same split, and a null value writes no line at all.
        cmpEnrichedConsent.cmpConsent.acString?.let {
            XMediatorLogger.info(Category.init) { "IABTCF_AddtlConsent is present" }
            XMediatorLogger.debug(Category.init) { "IABTCF_AddtlConsent contents: $it" }
        }
    }

    //endregion
}
