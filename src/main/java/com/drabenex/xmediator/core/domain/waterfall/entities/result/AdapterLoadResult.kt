/*
 * Records the outcome of one adapter load as either a Success or a Failure, each with the measured
 * latency. Each variant turns itself into the matching InternalInstanceResult report. It does so
 * by adding the instance information built from the WaterfallAdapterConfiguration it is given.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.core.Duration
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.toInstanceError
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration

sealed class AdapterLoadResult {

    data class Success(
        val latency: Duration,
        val adapter: Loadable,
        val creativeId: String?,
    ) : AdapterLoadResult() {
        /**
         * The loaded adapter is not copied into the report. Only the latency, converted to a
         * kotlin.time Duration, and the creative id are kept.
         */
        internal fun toSuccessReport(config: WaterfallAdapterConfiguration): InternalInstanceResult.Success {
            return InternalInstanceResult.Success(
                information = config.toInstanceInformation(),
                latency = latency.toKotlinDuration(),
                creativeId = creativeId
            )
        }
    }

    data class Failure(
        val latency: Duration,
        val adapterLoadError: AdapterLoadError,
    ) : AdapterLoadResult() {
        /**
         * The adapter load error is mapped to the public InstanceError form through
         * toInstanceError.
         */
        internal fun toFailureReport(config: WaterfallAdapterConfiguration): InternalInstanceResult.Failure {
            return InternalInstanceResult.Failure(
                information = config.toInstanceInformation(),
                latency = latency.toKotlinDuration(),
                error = adapterLoadError.toInstanceError()
            )
        }
    }
}
