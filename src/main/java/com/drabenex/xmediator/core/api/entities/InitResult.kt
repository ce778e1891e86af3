package com.drabenex.xmediator.core.api.entities

sealed class InitResult {
    data class Success(val sessionId: String) : InitResult()

    sealed class Error(val errorCode: Int, val message: String) : InitResult() {
        /** Initialization was asked again with another app key. */
        object ReInit : Error(1, "The SDK was already initialized with another app key")

        /** The init request failed or its answer could not be read. */
        object RequestFailed : Error(2, "The initialization request failed")
    }
}
