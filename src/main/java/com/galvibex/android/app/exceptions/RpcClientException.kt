package com.galvibex.android.app.exceptions

/**
 * A JSON-RPC error reply, raised to the caller's onError: errorCode is the reply's error code.
 */
class RpcClientException(val errorCode: Int, message: String?) : Exception(message)
