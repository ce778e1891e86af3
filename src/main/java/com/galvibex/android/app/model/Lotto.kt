package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * A lotto that users enter with chosen numbers (GetAllLottosRpcResponse, ClaimLottoRpcResponse).
 */
class Lotto {
    @SerializedName("prizes")
    var prizes: ArrayList<TicketAndMoneyPrize.Prize> = ArrayList()
}
