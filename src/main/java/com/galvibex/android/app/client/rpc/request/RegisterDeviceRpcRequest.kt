package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * Registers this device (its Android id) with the logged-in account.
 */
class RegisterDeviceRpcRequest(deviceId: String) : BaseJsonRpcRequest(Params(deviceId)) {

    override fun getMethod(): String = "user.registerDevice"

    class Params(
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("platform")
        val platform: String = "app-android"
    ) : BaseJsonRpcRequest.Params()
}
