package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * Reports the installation once: the advertising id and what the install referrer told, its
 * times as formatted dates.
 */
class TrackAppInstallationRpcRequest(advertisingId: String, referrer: String?, referrerClickTime: String, appInstallTime: String) :
    BaseJsonRpcRequest(Params(advertisingId, referrer, referrerClickTime, appInstallTime)) {

    override fun getMethod(): String = "user.trackAppInstallation"

    class Params(
        @SerializedName("advertisingId")
        val advertisingId: String,
        @SerializedName("referrer")
        val referrer: String?,
        @SerializedName("referrerClickTime")
        val referrerClickTime: String,
        @SerializedName("appInstallTime")
        val appInstallTime: String
    ) : BaseJsonRpcRequest.Params()
}
