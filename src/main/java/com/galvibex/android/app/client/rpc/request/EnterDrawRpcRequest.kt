/*
 * Builds a draw.enter call that sends a draw id and an entry amount in micro-tokens as a Long.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class EnterDrawRpcRequest(
    drawId: Int,
    enterAmountMicroToken: Long
) : BaseJsonRpcRequest(Params(drawId, enterAmountMicroToken), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "EnterDrawRpcRequest"
    }

    override fun getMethod() = "draw.enter"

    /**
     * The amount is sent unchanged, since this class does no unit conversion.
     */
    class Params(
        @SerializedName("drawId")
        var drawId: Int,
        @SerializedName("enterAmountMicroToken")
        var enterAmountMicroToken: Long
    ) : BaseJsonRpcRequest.Params()

}
