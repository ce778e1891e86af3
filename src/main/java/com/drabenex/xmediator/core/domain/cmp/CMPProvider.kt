/*
 * Contract for driving a consent management platform. It answers whether ads may be requested and
 * whether a privacy form exists, resets state, gathers consent, shows the options form and
 * refreshes consent info. Failures come back as a CMPError that carries a code and a message.
 */
package com.drabenex.xmediator.core.domain.cmp

import android.app.Activity
import android.app.Application
import android.content.Context
import com.drabenex.xmediator.core.api.entities.CMPDebugSettings
import com.drabenex.xmediator.core.domain.core.Either
import kotlinx.coroutines.CompletableDeferred
import java.lang.ref.WeakReference

/** A consent management platform the SDK can drive to gather consent. */
interface CMPProvider {
    val CMPName: String
    val CMPVersion: String

    fun isPrivacyFormAvailable(context: Context): Boolean
    fun canRequestAds(activityWeakReference: WeakReference<Activity>, application: Application): Boolean
    fun reset(context: Context)

    suspend fun gatherConsentIfRequired(
        activityWeakReference: WeakReference<Activity>,
        application: Application,
    ): Either<CMPError, Unit>

    suspend fun showPrivacyOptionsForm(
        activityWeakReference: WeakReference<Activity>,
        application: Application,
    ): Either<CMPError, Unit>

    /**
     * Unlike the suspend methods, this returns a CompletableDeferred that the caller awaits for
     * the outcome.
     */
    fun requestConsentInfoUpdate(
        activityWeakReference: WeakReference<Activity>,
        application: Application,
        params: CMPParams,
    ): CompletableDeferred<Either<CMPError, Unit>>
}

data class CMPParams(val isChildDirected: Boolean, val cmpDebugSettings: CMPDebugSettings?)

sealed class CMPError(val errorCode: Int, val errorMessage: String?) {
    /**
     * Builds a log text from the subclass name. For example, ShowPrivacyFormFailed(3, "x") gives
     * "ShowPrivacyFormFailed: code 3, x", and a null message prints as null.
     */
    val reason: String get() = "${javaClass.simpleName}: code $errorCode, $errorMessage"

    class ShowPrivacyFormFailed(errorCode: Int, errorMessage: String?) : CMPError(errorCode, errorMessage)
    class RequirementsUpdateFailed(errorCode: Int, errorMessage: String?) : CMPError(errorCode, errorMessage)
}
