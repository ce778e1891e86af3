/*
 * Bundles the outcome of a waterfall run: every per-instance result and, when one succeeded, that
 * success with its adapter configuration, loadable and attempt position.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalInstanceResult

/**
 * Built from the list alone, the defaults give a failed result with attemptPosition 0.
 */
internal data class WaterfallInstancesResult(
    val internalInstancesResult: List<InternalInstanceResult>,
    val instanceSuccess : InternalInstanceResult.Success? = null,
    val instanceSuccessConfiguration : WaterfallAdapterConfiguration? = null,
    val loadable: Loadable? = null,
    val attemptPosition: Int = 0
) {
    /**
     * Derived only from instanceSuccess, so a set configuration or loadable without it still reads
     * as failure.
     */
    val isSuccess: Boolean
        get() = instanceSuccess != null
}
