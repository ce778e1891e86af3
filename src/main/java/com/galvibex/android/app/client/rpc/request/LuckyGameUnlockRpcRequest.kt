/*
 * Sends a lucky game id and a password to "luckyGame.unlock", packed in Params for the base
 * request.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class LuckyGameUnlockRpcRequest(luckyGameId: Int, password: String) :
        BaseJsonRpcRequest(Params(luckyGameId, password), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "luckyGame.unlock"
    }

    /**
     * Returns REQUEST_ID, so the request id and the remote method name are one string.
     */
    override fun getMethod(): String = REQUEST_ID

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("luckyGameId") var luckyGameId: Int,
                 @SerializedName("password") var password: String)
        : BaseJsonRpcRequest.Params()
}
