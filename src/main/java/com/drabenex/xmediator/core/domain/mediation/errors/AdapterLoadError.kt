/*
 * Error types for adapter load and show failures. The data variants carry network detail such as a
 * code, name or reason, while the object variants are singletons compared by identity.
 */
package com.drabenex.xmediator.core.domain.mediation.errors

/** Why a network adapter could not be created, initialized or loaded. */
sealed class AdapterLoadError {
    data class RequestFailed @JvmOverloads constructor(
        val adapterCode: Int? = null,
        val errorName: String? = null,
        val reason: String? = null,
    ) : AdapterLoadError()

    object InitTimeout : AdapterLoadError()
    object Timeout : AdapterLoadError()
    object Initialization : AdapterLoadError()
    object InvalidConfiguration : AdapterLoadError()
    object InvalidClassname : AdapterLoadError()
    object ReInitialization : AdapterLoadError()
    object UnsupportedType : AdapterLoadError()
    data class Skipped(val reason: String) : AdapterLoadError()
    object Unexpected : AdapterLoadError()
}

sealed class AdapterShowError {
    data class ShowFailed @JvmOverloads constructor(
        val adapterCode: Int? = null,
        val errorName: String? = null,
    ) : AdapterShowError()
}
