/*
 * Remembers the parameters of the last IronSource initialization, so callers can skip a repeat
 * init and reject one that uses another app key.
 */
package com.drabenex.xmediator.mediation.ironsource

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError

internal class SingleInit {

    var lastInitParams: IronSourceInitParams? = null
        private set

    /**
     * Gives success(false) before any init and success(true) for the same appKey. It gives
     * ReInitialization for a different appKey, and no other field is compared.
     */
    fun isInitializedFor(params: IronSourceInitParams): Either<AdapterLoadError, Boolean> =
        if (lastInitParams != null && lastInitParams?.appKey != params.appKey)
            error(AdapterLoadError.ReInitialization)
        else success(lastInitParams != null)

    /**
     * Replaces any earlier params, and later checks use these.
     */
    fun wasInitializedWith(params: IronSourceInitParams) {
        lastInitParams = params
    }
}
