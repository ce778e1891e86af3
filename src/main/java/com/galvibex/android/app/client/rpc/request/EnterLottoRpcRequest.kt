/*
 * Builds a lotto.enter call carrying a lotto id, a list of chosen numbers and a separate bonus
 * number.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class EnterLottoRpcRequest(
        lottoId: Int,
        numbers: ArrayList<Int>,
        bonusNumber: Int
) : BaseJsonRpcRequest(Params(lottoId, numbers, bonusNumber), REQUEST_ID) {

    companion object {
        var REQUEST_ID = "EnterLottoRpcRequest"
    }

    override fun getMethod(): String {
        return "lotto.enter"
    }

    /**
     * The numbers list is held by reference, so changes made to it before serialization appear in
     * the request body.
     */
    class Params(
            @SerializedName("lottoId")
            var lottoId: Int,
            @SerializedName("numbers")
            var numbers: ArrayList<Int>,
            @SerializedName("bonusNumber")
            var bonusNumber: Int
    ) : BaseJsonRpcRequest.Params() {

    }
}
