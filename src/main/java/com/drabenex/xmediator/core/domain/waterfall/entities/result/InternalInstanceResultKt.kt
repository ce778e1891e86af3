/*
 * Maps each internal result variant to its public InstanceResult counterpart. The instance
 * information goes through toPublic, which strips the notify parameters.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.InstanceResult

internal fun InternalInstanceResult.toPublic(): InstanceResult {
    // There is no else branch, so a new sealed variant must get a branch here before the code
    // compiles. Latency, creative id and error pass through unchanged.
    return when (this) {
        is InternalInstanceResult.Success -> InstanceResult.Success(
            information = information.toPublic(),
            latency = latency,
            creativeId = creativeId
        )

        is InternalInstanceResult.Failure -> InstanceResult.Failure(
            information = information.toPublic(),
            latency = latency,
            error = error
        )

        is InternalInstanceResult.Unused -> InstanceResult.Unused(information.toPublic())
    }
}
