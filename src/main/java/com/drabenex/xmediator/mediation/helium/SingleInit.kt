/*
 * Starts the Helium SDK at most once, even with concurrent callers, and remembers whether that
 * start succeeded. A Mutex guards the shared initialized flag. The first caller holds the lock
 * while it waits for the SDK listener, so later callers wait too and then find the flag set. After
 * a failed start the flag stays false, so the next initialize call tries again.
 */
package com.drabenex.xmediator.mediation.helium

import android.content.Context
import com.chartboost.heliumsdk.HeliumSdk
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.core.utils.wrapCallback
import com.drabenex.xmediator.mediation.helium.entities.HeliumInitParams
import com.drabenex.xmediator.mediation.helium.utils.configConsent
import com.drabenex.xmediator.mediation.helium.utils.helium
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

object SingleInit {

    // Serializes initialization so the SDK is started only once
    private val initMutex = Mutex()
    /**
     * Set only in the success branch of the SDK listener and never cleared; isInitialized reads it
     * without taking the lock.
     */
    private var initialized = false

    /**
     * Runs only after a successful start, so test mode, debug mode and consent are applied to an
     * SDK that has already started.
     */
    private fun applyInitParams(heliumInitParams: HeliumInitParams) {
        HeliumSdk.setTestMode(heliumInitParams.test)
        HeliumSdk.setDebugMode(heliumInitParams.verbose)
        configConsent(heliumInitParams.consent)
    }

    internal suspend fun initialize(context: Context, heliumInitParams: HeliumInitParams): Either<AdapterLoadError, Unit> {
        // The lock stays held for the whole suspended start, so a second caller waits for the
        // first result and then returns success at once if the flag was set.
        initMutex.withLock {
            return if (initialized) {
                success(Unit)
            } else {
                // Suspends until the listener below resumes the continuation with either success
                // or AdapterLoadError.Initialization.
                wrapCallback(coroutineContext) { safeContinuation ->
                    HeliumSdk.start(context, heliumInitParams.appId, heliumInitParams.appSignature,
                        heliumSdkListener = object : HeliumSdk.HeliumSdkListener {
                            override fun didInitialize(initError: Error?) {
                                when (initError) {
                                    null -> {
                                        initialized = true
                                        XMediatorLogger.debug(Category.helium) { "Initialization: success" }
                                        applyInitParams(heliumInitParams)
                                        safeContinuation.resume(success(Unit))
                                    }
                                    else -> {
                                        // Failure leaves initialized false, so a later initialize
                                        // call will call HeliumSdk.start again.
                                        XMediatorLogger.info(Category.helium) { "Initialization : Error = cause: ${initError.cause}  message: ${initError.message} + ${initError.localizedMessage}" }
                                        safeContinuation.resume(error(AdapterLoadError.Initialization))
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    fun isInitialized(): Either<AdapterLoadError, Boolean> = success(initialized)

}
