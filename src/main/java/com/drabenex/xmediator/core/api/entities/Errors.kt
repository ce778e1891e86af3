/*
 * Public error types for a failed server request, load, show or waterfall instance. Each
 * InstanceError carries a fixed message naming its case, and the data subclasses add details such
 * as adapter codes and reasons.
 */
package com.drabenex.xmediator.core.api.entities

/** Why a request to the ad server failed. */
sealed class HttpError(val message: String) {
    class Unexpected(message: String) : HttpError(message)
}

/**
 * AlreadyUsed is what a banner reports when its state machine refuses another load.
 */
sealed class LoadError {
    object AlreadyUsed : LoadError()
    object NoFill : LoadError()
    data class RequestFailed(val httpError: HttpError) : LoadError()
}

sealed class ShowError {
    object AlreadyUsed : ShowError()
    object NotRequested : ShowError()
    object Loading : ShowError()
    object NoLongerAvailable : ShowError()
    /**
     * Code and name come from the adapter and either may be null.
     */
    data class ShowFailed(val adapterCode: Int?, val errorName: String?) : ShowError()
}

/** Why one waterfall instance did not load. */
sealed class InstanceError(val message: String) {
    /**
     * The message is always "Load failed"; the details live in the fields.
     */
    data class LoadFailed(val adapterCode: Int?, val errorName: String?, val reason: String?) :
        InstanceError("Load failed")
    object Timeout : InstanceError("Timeout")
    object InitTimeout : InstanceError("Initialization timeout")
    object InitializationFailed : InstanceError("Initialization failed")
    data class InvalidConfiguration(val reason: String) : InstanceError("Invalid configuration")
    object InvalidClassname : InstanceError("Invalid classname")
    object UnsupportedType : InstanceError("Unsupported type")
    data class Skipped(val reason: String) : InstanceError("Skipped")
    object ReinitializationUnsupported : InstanceError("Reinitialization unsupported")
    object Unexpected : InstanceError("Unexpected")
}
