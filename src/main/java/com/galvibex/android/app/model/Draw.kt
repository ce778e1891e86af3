package com.galvibex.android.app.model

/**
 * A draw that users enter with tokens (GetDrawsRpcResponse, GetDrawRpcResponse).
 */
class Draw
