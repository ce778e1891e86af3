/*
 * Translates the domain AdapterLoadError into the public InstanceError, one case to one case. The
 * when has no else branch, so it compiles only while it covers every AdapterLoadError case.
 * RequestFailed and Skipped carry their fields across, and the other cases map to fixed
 * InstanceError values.
 */
package com.drabenex.xmediator.core.domain.mediation.errors

import com.drabenex.xmediator.core.api.entities.InstanceError

internal fun AdapterLoadError.toInstanceError(): InstanceError =
    when (this) {
        is AdapterLoadError.RequestFailed ->
            InstanceError.LoadFailed(adapterCode, errorName, reason)
        AdapterLoadError.InitTimeout -> InstanceError.InitTimeout
        AdapterLoadError.Timeout -> InstanceError.Timeout
        AdapterLoadError.Initialization -> InstanceError.InitializationFailed
        AdapterLoadError.InvalidConfiguration -> InstanceError.InvalidConfiguration("")
        AdapterLoadError.InvalidClassname -> InstanceError.InvalidClassname
        AdapterLoadError.ReInitialization -> InstanceError.ReinitializationUnsupported
        AdapterLoadError.UnsupportedType -> InstanceError.UnsupportedType
        is AdapterLoadError.Skipped -> InstanceError.Skipped(reason)
        AdapterLoadError.Unexpected -> InstanceError.Unexpected
    }
