/*
 * Runs Google Mobile Ads initialization once, with a mutex serializing callers. The first call
 * stores the application context weakly and disables adapter initialization when the params ask
 * for it. It then suspends until MobileAds reports completion, logs each adapter's state, and
 * resumes with success. Later calls get an immediate success. The initialized flag is set only
 * inside the completion callback.
 */
package com.drabenex.xmediator.mediation.google_ads

import android.content.Context

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.core.utils.wrapCallback
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleInitParams
import com.drabenex.xmediator.mediation.google_ads.utils.google
import com.google.android.gms.ads.MobileAds

import java.lang.ref.WeakReference

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.coroutines.coroutineContext

object SingleInit {
    private var initialized = false
    private val mutex = Mutex()
    var weakApplicationContext: WeakReference<Context> = WeakReference(null)

    /**
     * Build a readable adapter-status string for logging.
     */
    private fun describeAdapterStatuses(): String =
        MobileAds.getInitializationStatus()
            ?.adapterStatusMap
            ?.map { (adapter, status) -> "$adapter=${status.initializationState}" }
            .orEmpty()
            .joinToString(",", "[", "]")

    suspend fun initialize(
        context: Context, params: GoogleInitParams
    ): Either<AdapterLoadError, Unit> = mutex.withLock {
        if (!initialized) {
            weakApplicationContext = WeakReference(context.applicationContext)
            // The lock stays held while this suspends, so a concurrent caller waits for this
            // initialization to finish and then takes the else branch instead of starting another.
            wrapCallback<Either<AdapterLoadError, Unit>>(coroutineContext) { emitter ->
                if (!params.initializeAdapters) {
                    // This runs before MobileAds.initialize so that the setting applies to that
                    // initialization.
                    MobileAds.disableMediationAdapterInitialization(context)
                }
                MobileAds.initialize(context) {
                    initialized = true
                    XMediatorLogger.info(Category.google) {
                        "Mediation initialization status map: ${describeAdapterStatuses()}"
                    }
                    emitter.resume(Unit.success())
                }
            }
        } else {
            Unit.success()
        }
    }

    /**
     * This always returns a success. The value is false until the first initialization callback
     * has run.
     */
    fun isInitialized(): Either<AdapterLoadError, Boolean> {
        return initialized.success()
    }
}
