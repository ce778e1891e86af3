/*
 * Sorts each instance in a waterfall into Success, Failure or Unused. Success and Failure are
 * Attempted results and carry a kotlin.time latency, while Unused carries only the instance
 * information. Because the class is sealed, when-expressions over it stay exhaustive.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.InstanceError
import kotlin.time.Duration

sealed class InternalInstanceResult {
    abstract val information: InternalInstanceInformation

    sealed class Attempted: InternalInstanceResult() {
        abstract val latency: Duration
    }

    data class Success(
        override val information: InternalInstanceInformation,
        override val latency: Duration,
        val creativeId: String?
    ): Attempted()

    data class Failure(
        override val information: InternalInstanceInformation,
        override val latency: Duration,
        val error: InstanceError,
    ): Attempted()

    data class Unused(
        override val information: InternalInstanceInformation
    ): InternalInstanceResult() {
    }
}
