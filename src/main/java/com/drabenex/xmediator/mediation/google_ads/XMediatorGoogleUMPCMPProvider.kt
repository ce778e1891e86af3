/*
 * Adapts Google's User Messaging Platform consent SDK to the CMPProvider interface and reports
 * outcomes as Either<CMPError, Unit> rather than SDK callbacks. Status queries read
 * ConsentInformation directly and return at once. The two form methods suspend until the SDK's
 * single callback resumes a SafeContinuation, while requestConsentInfoUpdate returns a
 * CompletableDeferred that the SDK's success or failure listener completes. Each of the three
 * activity-using operations first dereferences the weak reference and fails early with the
 * activity-not-found error if it was cleared. Form failures map to ShowPrivacyFormFailed and
 * consent-info failures map to RequirementsUpdateFailed.
 */
package com.drabenex.xmediator.mediation.google_ads

import android.app.Activity
import android.app.Application
import android.content.Context
import com.drabenex.xmediator.core.api.entities.CMPDebugGeography
import com.drabenex.xmediator.core.domain.cmp.CMPError
import com.drabenex.xmediator.core.domain.cmp.CMPParams
import com.drabenex.xmediator.core.domain.cmp.CMPProvider
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.drabenex.xmediator.core.utils.wrapCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext

class XMediatorGoogleUMPCMPProvider : CMPProvider {

    /**
     * Returns true only for REQUIRED, so NOT_REQUIRED and UNKNOWN both give false.
     */
    override fun isPrivacyFormAvailable(
        context: Context,
    ): Boolean = UserMessagingPlatform.getConsentInformation(context)
        .privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * The activity reference is ignored here, and the answer comes from the application's consent
     * information.
     */
    override fun canRequestAds(
        activityWeakReference: WeakReference<Activity>,
        application: Application,
    ): Boolean = UserMessagingPlatform.getConsentInformation(application).canRequestAds()

    override fun reset(context: Context) {
        UserMessagingPlatform.getConsentInformation(context).reset()
    }

    override suspend fun gatherConsentIfRequired(
        activityWeakReference: WeakReference<Activity>,
        application: Application,
    ): Either<CMPError, Unit> {
        // The activity is held only weakly, so if it has been collected the SDK is never called
        // and the caller gets the activity-not-found error.
        val activity = activityWeakReference.get() ?: return createActivityNotFoundError()

        // wrapCallback receives the caller's context plus Dispatchers.Main, and the SDK callback
        // resumes the continuation with a null error mapped to success.
        return wrapCallback(coroutineContext + Dispatchers.Main) { continuation: SafeContinuation<Either<CMPError, Unit>> ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                continuation.resume(formError.toConsentResult())
            }
        }
    }

    override suspend fun showPrivacyOptionsForm(
        activityWeakReference: WeakReference<Activity>,
        application: Application,
    ): Either<CMPError, Unit> {
        // Same guard as gatherConsentIfRequired, which keeps a collected activity from reaching
        // the SDK.
        val activity = activityWeakReference.get() ?: return createActivityNotFoundError()

        return wrapCallback(coroutineContext + Dispatchers.Main) { continuation: SafeContinuation<Either<CMPError, Unit>> ->
            UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
                continuation.resume(formError.toConsentResult())
            }
        }
    }

    /**
     * Does not suspend and returns the deferred immediately, so the caller awaits it. A missing
     * activity yields a deferred that is already completed with an error.
     */
    override fun requestConsentInfoUpdate(
        activityWeakReference: WeakReference<Activity>,
        application: Application,
        params: CMPParams,
    ): CompletableDeferred<Either<CMPError, Unit>> {
        val deferredResult = CompletableDeferred<Either<CMPError, Unit>>()
        val activity = activityWeakReference.get()

        if (activity == null) {
            deferredResult.complete(createActivityNotFoundError())
            return deferredResult
        }

        // Built from the application context, so the debug settings builder never holds the
        // activity.
        val consentRequestParams = buildConsentRequestParameters(params, application)

        // Exactly one of the two listeners completes the deferred, either with success or with a
        // RequirementsUpdateFailed error.
        UserMessagingPlatform.getConsentInformation(application).requestConsentInfoUpdate(
            activity,
            consentRequestParams,
            { deferredResult.resolveSuccess() },
            { error -> deferredResult.resolveUpdateError(error) },
        )

        return deferredResult
    }

    override val CMPName: String
        get() = CMP_NAME

    override val CMPVersion: String
        get() = "22.5.0.1"

    /**
     * A null FormError means the form finished without error, for example when no form was needed.
     */
    private fun FormError?.toConsentResult(): Either<CMPError, Unit> = when {
        this != null -> this.toShowFormError()
        else -> success(Unit)
    }

    private fun buildConsentRequestParameters(
        params: CMPParams,
        context: Context,
    ): ConsentRequestParameters = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(params.isChildDirected)
        .setConsentDebugSettings(buildConsentDebugSettings(params, context))
        .build()

    /**
     * Yields null, meaning no debug settings, unless a debug geography is configured. When one is
     * set, forced testing is always enabled alongside it.
     */
    private fun buildConsentDebugSettings(
        params: CMPParams,
        context: Context,
    ): ConsentDebugSettings? = params.cmpDebugSettings?.cmpDebugGeography?.let { geography ->
        ConsentDebugSettings.Builder(context)
            .setDebugGeography(geography.toDebugGeographyCode())
            .setForceTesting(true)
            .build()
    }

    /**
     * For example, EEA maps to DEBUG_GEOGRAPHY_EEA, and any value other than EEA or NotEEA falls
     * back to DEBUG_GEOGRAPHY_DISABLED.
     */
    private fun CMPDebugGeography.toDebugGeographyCode(): Int = when (this) {
        CMPDebugGeography.EEA -> ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
        CMPDebugGeography.NotEEA -> ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA
        else -> ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
    }

    /**
     * Uses ShowPrivacyFormFailed for all three callers, including requestConsentInfoUpdate.
     */
    private fun createActivityNotFoundError(): Either.Error<CMPError> =
        error(
            CMPError.ShowPrivacyFormFailed(
                errorCode = ACTIVITY_NOT_FOUND_CODE,
                errorMessage = ACTIVITY_NOT_FOUND,
            ),
        )

    private fun CompletableDeferred<Either<CMPError, Unit>>.resolveSuccess() {
        complete(success(Unit))
    }

    private fun CompletableDeferred<Either<CMPError, Unit>>.resolveUpdateError(
        error: FormError,
    ) {
        // Update failures are kept apart from form failures by wrapping them as
        // RequirementsUpdateFailed.
        complete(error.toRequirementsUpdateError())
    }

    private fun FormError.toShowFormError(): Either.Error<CMPError> =
        error(
            CMPError.ShowPrivacyFormFailed(
                errorCode = errorCode,
                errorMessage = message,
            ),
        )

    private fun FormError.toRequirementsUpdateError(): Either.Error<CMPError> =
        error(
            CMPError.RequirementsUpdateFailed(
                errorCode = errorCode,
                errorMessage = message,
            ),
        )

    companion object {
        const val CMP_NAME = "UMP"
        const val ACTIVITY_NOT_FOUND_CODE = 999
        const val ACTIVITY_NOT_FOUND = "Activity not found."
    }
}
