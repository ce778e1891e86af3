/*
 * Builds the SDK start settings from an adapter parameter map. It returns an Either that fails
 * with InvalidConfiguration when the app id or app signature is missing. The test and verbose
 * flags and the consent values are parsed leniently and never cause a failure.
 */
package com.drabenex.xmediator.mediation.helium.entities

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.helium.utils.helium

internal data class HeliumInitParams(
    val appId: String,
    val appSignature: String,
    val test: Boolean,
    val verbose: Boolean,
    val consent: Consent
) {
    companion object {
        private const val APP_ID = "app_id"
        private const val APP_SIGNATURE = "app_signature"
        private const val TEST = "test"
        private const val VERBOSE = "verbose"

        fun createFrom(params: Map<String, Any?>): Either<AdapterLoadError, HeliumInitParams> {
            val appId = params[APP_ID] as? String
            val appSignature = params[APP_SIGNATURE] as? String
            // A missing key gives the text "null", and toBoolean is true only for "true" in any
            // letter case. So absent or odd values, such as 1 or "yes", become false.
            val test = params[TEST].toString().toBoolean()
            val verbose = params[VERBOSE].toString().toBoolean()
            val consent = Consent.createFrom(
                params = params
            )

            // Blank strings fail too, so "  " for app_id is rejected the same way as null.
            return if (appId.isNullOrBlank() || appSignature.isNullOrBlank()) {
                // The app signature is left out of the log
                XMediatorLogger.error(Category.helium) {
                    "HeliumInitParams: error on ${params - APP_SIGNATURE}"
                }
                // No partial params are returned on failure; the caller sees only the error.
                error(AdapterLoadError.InvalidConfiguration)
            } else {
                success(
                    HeliumInitParams(
                        appId = appId,
                        appSignature = appSignature,
                        test = test,
                        verbose = verbose,
                        consent = consent,
                    )
                )
            }
        }
    }
}
