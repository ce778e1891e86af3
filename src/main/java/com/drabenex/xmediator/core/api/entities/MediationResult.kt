/*
 * Reports how each network's start-up came out, as one named result per network.
 */
package com.drabenex.xmediator.core.api.entities

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.toInstanceError

/** How each network that starts with the SDK came out of its initialization. */
data class MediationResult(val networks: List<NetworkInitResult>)

sealed class NetworkInitResult(val name: String) {
    class Success(name: String) : NetworkInitResult(name)
    class Failure(name: String, val error: InstanceError) : NetworkInitResult(name)

    companion object {
        /**
         * Any Either.Error becomes a Failure whose adapter error is converted to an InstanceError;
         * a success value is discarded and only the name is kept.
         */
        internal fun create(name: String, result: Either<AdapterLoadError, *>): NetworkInitResult =
            when (result) {
                is Either.Error -> Failure(name, result.error.toInstanceError())
                is Either.Success -> Success(name)
            }
    }
}
