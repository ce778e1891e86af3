/*
 * Gson maps the lottos reply onto Result, which splits Lotto entries into an active list and a
 * toClaimReward list.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Lotto
import com.google.gson.annotations.SerializedName

class GetAllLottosRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        @SerializedName("active")
        var active: ArrayList<Lotto> = ArrayList()

        /**
         * Filled independently of active; each list defaults to empty when its key is absent.
         */
        @SerializedName("toClaimReward")
        var toClaimReward: ArrayList<Lotto> = ArrayList()
    }
}
