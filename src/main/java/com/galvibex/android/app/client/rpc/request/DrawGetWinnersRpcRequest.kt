/*
 * Builds a draw.getWinners call for a single draw id, with a fixed request id.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class DrawGetWinnersRpcRequest(
    drawId: Int
) : BaseJsonRpcRequest(Params(drawId), REQUEST_ID) {

    companion object {
        /**
         * Every instance shares this id.
         */
        val REQUEST_ID = "DrawGetWinnersRpcRequest"
    }

    override fun getMethod() = "draw.getWinners"

    class Params(
        @SerializedName("drawId")
        var drawId: Int
    ) : BaseJsonRpcRequest.Params()

}
