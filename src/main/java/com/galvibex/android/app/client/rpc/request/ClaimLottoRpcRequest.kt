package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * Claims the reward of a drawn lotto that the user entered. → ClaimLottoRpcResponse
 */
class ClaimLottoRpcRequest(lottoId: Int) : BaseJsonRpcRequest(Params(lottoId), REQUEST_ID) {

    override fun getMethod(): String = "lotto.claimReward"

    class Params(
            @SerializedName("lottoId")
            var lottoId: Int
    ) : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "ClaimLottoRpcRequest"
    }
}
