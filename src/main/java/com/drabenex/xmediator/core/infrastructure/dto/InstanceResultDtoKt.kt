/*
 * Turns internal waterfall instance results into InstanceResultDto entries and reduces each
 * InstanceError to a short tracking code. toDto keeps only attempted results and converts each
 * with toAttemptedDto. Only failures among them get an error code through trackableError, while
 * successes carry a null error.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalInstanceResult

/**
 * Joins both parts with an underscore when both exist, so adapterCode 3 and errorName "nofill"
 * give "3_nofill". Only the code gives "3", and neither part gives null, which trackableError
 * reports as "network".
 */
private fun InstanceError.LoadFailed.loadFailedKey(): String? = when {
    adapterCode != null && errorName != null -> "${adapterCode}_$errorName"
    adapterCode != null -> "$adapterCode"
    else -> errorName
}

private fun InternalInstanceResult.Failure.failureTrackableError(): String = error.trackableError()

private fun InternalInstanceResult.Attempted.toAttemptedDto(): InstanceResultDto = InstanceResultDto(
    id = this.information.id,
    partner = this.information.name,
    ecpm = this.information.ecpm,
    latency = this.latency.inWholeMilliseconds,
    error = if (this is InternalInstanceResult.Failure) failureTrackableError() else null,
    notifyParams = this.information.notifyParams
)

fun List<InternalInstanceResult>.toDto() = filterIsInstance<InternalInstanceResult.Attempted>()
    .map { it.toAttemptedDto() }

fun InstanceError.trackableError(): String = when (this) {
    is InstanceError.LoadFailed -> loadFailedKey() ?: "network"
    InstanceError.Timeout -> "timeout"
    InstanceError.InitTimeout -> "init_timeout"
    InstanceError.InitializationFailed -> "init"
    is InstanceError.InvalidConfiguration -> "config"
    InstanceError.InvalidClassname -> "classname"
    InstanceError.UnsupportedType -> "unsupported"
    is InstanceError.Skipped -> "skipped"
    InstanceError.ReinitializationUnsupported -> "reinit"
    InstanceError.Unexpected -> "unexpected"
}
