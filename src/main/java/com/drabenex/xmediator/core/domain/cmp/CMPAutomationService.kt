/*
 * Runs an automated consent flow through a CMP provider and stores one CMPAutomationResult per run
 * in the consent repository. runAutomatedConsentGathering gets a provider and requests a
 * consent-requirements update. It then either records that ads are already allowed, or waits for
 * the update and gathers consent. CMPProviderContext bundles the activity reference, application,
 * provider and consent settings so each step takes one value. Every branch ends in exactly one
 * save: InvalidClassname, ConsentAlreadyGathered, RequirementsUpdateFailed, ConsentGatheringFailed
 * or ConsentGathered.
 */
package com.drabenex.xmediator.core.domain.cmp

import android.app.Activity
import android.app.Application

import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult.StatusCode.ConsentAlreadyGathered
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult.StatusCode.ConsentGathered
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult.StatusCode.ConsentGatheringFailed
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult.StatusCode.InvalidClassname
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult.StatusCode.RequirementsUpdateFailed
import com.drabenex.xmediator.core.domain.consent.ConsentInformationRepository
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

import kotlinx.coroutines.Deferred

import java.lang.ref.WeakReference

internal class CMPAutomationService(
    private val cmpProviderFactory: CMPProviderFactory = CMPProviderFactory,
    private val consentRepository: ConsentInformationRepository
) {
    /**
     * Holds what every provider call needs. It is built once per run after the provider is known,
     * so no later step deals with a null provider.
     */
    private data class CMPProviderContext(
        val activityWeakReference: WeakReference<Activity>,
        val application: Application,
        val cmpProvider: CMPProvider,
        val consentInformation: ConsentInformation,
    )

    suspend fun runAutomatedConsentGathering(
        activityWeakReference: WeakReference<Activity>,
        application: Application,
        consentInformation: ConsentInformation,
    ) {
        /**
         * A null provider means the factory could not create one, so the result is saved without
         * CMP name, version or ads flag because there is nothing to ask.
         */
        val cmpProvider = cmpProviderFactory.get()
        if (cmpProvider == null) {
            saveStatus(InvalidClassname)
            return
        }
        val cmpProviderContext = CMPProviderContext(activityWeakReference, application, cmpProvider, consentInformation)
        /**
         * The update is requested before the canRequestAds check, so it is issued even when that
         * check skips waiting on the returned Deferred.
         */
        val infoUpdateDeferred = requestInfoUpdate(cmpProviderContext)
        // Ads can already be requested: skip waiting for the requirements update
        if (cmpProviderContext.canRequestAds()) {
            saveStatusWithProvider(cmpProviderContext, ConsentAlreadyGathered)
        } else {
            awaitConsentInfoUpdate(cmpProviderContext, infoUpdateDeferred)
        }
    }

    private fun requestInfoUpdate(cmpProviderContext: CMPProviderContext): Deferred<Either<CMPError, Unit>> {
        XMediatorLogger.info(Category.cmpAutomation) { "Consent requirements update requested..." }
        with(cmpProviderContext) {
            // A null isChildDirected is sent as false; debug settings pass through unchanged.
            return cmpProvider.requestConsentInfoUpdate(
                activityWeakReference = activityWeakReference,
                application = application,
                params = CMPParams(
                    consentInformation.isChildDirected ?: false,
                    consentInformation.cmpDebugSettings
                )
            )
        }
    }

    private suspend fun awaitConsentInfoUpdate(
        cmpProviderContext: CMPProviderContext,
        infoUpdateDeferred: Deferred<Either<CMPError, Unit>>
    ) {
        // An update error stops the flow with RequirementsUpdateFailed, so consent gathering only
        // runs after a successful update.
        when (val result = infoUpdateDeferred.await()) {
            is Either.Error -> saveAutomationFailure(
                cmpProviderContext,
                RequirementsUpdateFailed,
                result.error.reason
            )
            is Either.Success -> gatherConsent(cmpProviderContext)
        }
    }

    private suspend fun gatherConsent(cmpProviderContext: CMPProviderContext) {
        // Whatever the provider reports as Success is saved as ConsentGathered; an Error logs its
        // reason and saves ConsentGatheringFailed.
        when (val result = cmpProviderContext.gatherConsentIfRequired()) {
            is Either.Error -> saveAutomationFailure(
                cmpProviderContext,
                ConsentGatheringFailed,
                result.error.reason
            )
            is Either.Success -> saveStatusWithProvider(cmpProviderContext, ConsentGathered)
        }
    }

    private suspend fun CMPProviderContext.gatherConsentIfRequired(): Either<CMPError, Unit> {
        XMediatorLogger.info(Category.cmpAutomation) { "Gather consent if required called..." }
        return cmpProvider.gatherConsentIfRequired(activityWeakReference, application)
    }

    private suspend fun saveAutomationFailure(
        cmpProviderContext: CMPProviderContext,
        statusFailCode: CMPAutomationResult.StatusCode,
        reason: String,
    ) {
        logError(reason)
        saveStatusWithProvider(cmpProviderContext, statusFailCode)
    }

    /**
     * Used only when no provider exists, so the saved result carries just the status code.
     */
    private suspend fun saveStatus(code: CMPAutomationResult.StatusCode) {
        logStatus(code)
        val cmpResult = CMPAutomationResult(code)
        consentRepository.save(cmpResult)
    }

    /**
     * canRequestAds is queried again at save time, so after gathering the stored flag reflects the
     * provider's state then, not the earlier check.
     */
    private suspend fun saveStatusWithProvider(cmpProviderContext: CMPProviderContext, code: CMPAutomationResult.StatusCode) {
        logStatus(code)
        val cmpResult = with(cmpProviderContext) {
            CMPAutomationResult(
                code,
                cmpProvider.CMPName,
                cmpProvider.CMPVersion,
                canRequestAds()
            )
        }
        consentRepository.save(cmpResult)
    }

    private fun logStatus(code: CMPAutomationResult.StatusCode) {
        XMediatorLogger.info(Category.cmpAutomation) { "CMP Automation complete! Result: ${code.description}" }
    }

    private fun logError(reason: String) {
        XMediatorLogger.error(Category.cmpAutomation) { "Error: $reason" }
    }

    /**
     * Each call asks the provider afresh; the answer is not cached in the context.
     */
    private fun CMPProviderContext.canRequestAds(): Boolean =
        cmpProvider.canRequestAds(activityWeakReference, application)
}
