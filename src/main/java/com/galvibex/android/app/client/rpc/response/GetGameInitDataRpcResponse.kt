/*
 * Describes the JSON-RPC reply with a game's start-up data: an image URL and an init data string,
 * each null when absent.
 */
package com.galvibex.android.app.client.rpc.response

import com.google.gson.annotations.SerializedName

class GetGameInitDataRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("imageUrl")
        var imageUrl: String? = null

        @SerializedName("initData")
        var initData: String? = null
    }

}
