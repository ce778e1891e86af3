/*
 * Holds the reply to claiming a lotto: the reward, the lotto itself and the chosen numbers.
 */
package com.galvibex.android.app.client.rpc.response

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.Lotto
import com.galvibex.android.app.model.LottoClaimedReward
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ClaimLottoRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    @StabilityInferred(parameters = 0)
    class Result {

        /**
         * reward and lotto are lateinit, so reading either one after JSON that lacked its key
         * throws UninitializedPropertyAccessException; chosenNumbers falls back to an empty list
         * and chosenBonusNumber to 0.
         */
        @SerializedName("reward")
        lateinit var reward: LottoClaimedReward

        @SerializedName("lotto")
        lateinit var lotto: Lotto

        @SerializedName("chosenNumbers")
        var chosenNumbers: ArrayList<Int> = ArrayList()

        @SerializedName("chosenBonusNumber")
        var chosenBonusNumber: Int = 0
    }


}
