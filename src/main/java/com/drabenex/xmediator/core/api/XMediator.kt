/*
 * Singleton facade over the SDK's dependency container. Initialization, ad creation and user or
 * consent updates all forward to objects held by DIComponent.
 */
package com.drabenex.xmediator.core.api

import android.app.Activity
import android.content.Context
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.di.DIComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The SDK's public entry: call initialize() before requesting any ads, then create each ad here.
 */
object XMediator {

    /**
     * The defaults let Java callers leave out the settings and callbacks; both callbacks default
     * to doing nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(
        activity: Activity,
        appKey: String,
        initSettings: InitSettings = InitSettings(),
        initCallback: (InitResult) -> Unit = {},
        mediationCallback: (MediationResult) -> Unit = {},
    ) = DIComponent.initializer.initialize(activity, appKey, initSettings, initCallback, mediationCallback)

    @JvmStatic
    fun createInterstitial(context: Context, placementId: String): Interstitial = DIComponent.createInterstitial(context, placementId)

    @JvmStatic
    fun createRewarded(context: Context, placementId: String): Rewarded = DIComponent.createRewarded(context, placementId)

    @JvmStatic
    fun createBanner(context: Context, placementId: String, size: Banner.Size): Banner = DIComponent.createBanner(context, placementId, size)

    /** Replaces the user properties that every later request carries. */
    @JvmStatic
    fun setUserProperties(userProperties: UserProperties) = DIComponent.userPropertiesServiceExternal.update(userProperties)

    /** Replaces the consent that every later request and network start carries. */
    @JvmStatic
    fun setConsentInformation(consentInformation: ConsentInformation) {
        // Saving runs in a new coroutine on the IO dispatcher, so this returns before the consent
        // is stored, and a request started right after may not carry it yet.
        CoroutineScope(DIComponent.coroutineDispatchers.IO).launch { DIComponent.consentRepository.save(consentInformation) }
    }
}
