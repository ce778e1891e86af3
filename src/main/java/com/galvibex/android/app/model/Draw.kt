package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * A draw that users enter with tokens (GetDrawsRpcResponse, GetDrawRpcResponse).
 */
class Draw {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("enterAmount")
    var enterAmount: VirtualToken? = null
    @SerializedName("isEntered")
    var isEntered: Boolean = false
}
