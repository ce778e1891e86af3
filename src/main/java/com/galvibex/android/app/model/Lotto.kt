/*
 * A plain Gson-mapped record of one lotto; it has no behaviour of its own.
 */
package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * A lotto that users enter with chosen numbers (GetAllLottosRpcResponse, ClaimLottoRpcResponse).
 */
class Lotto {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("numbersCount")
    var numbersCount: Int = 0
    @SerializedName("maxNumber")
    var maxNumber: Int = 0
    @SerializedName("maxBonusNumber")
    var maxBonusNumber: Int = 0
    @SerializedName("entryFeeTickets")
    var entryFeeTickets: Int = 0
    /**
     * Kept as the raw timestamp string; nothing here parses it.
     */
    @SerializedName("drawTimestamp")
    var drawTimestamp: String? = null
    /**
     * The lists start empty, so a lotto whose JSON lacks entries or results reads as an empty list
     * rather than null.
     */
    @SerializedName("myNumbers")
    var myNumbers: ArrayList<Int> = ArrayList()
    @SerializedName("myBonusNumber")
    var myBonusNumber: Int = 0
    @SerializedName("winningNumbers")
    var winningNumbers: ArrayList<Int> = ArrayList()
    @SerializedName("winningBonusNumber")
    var winningBonusNumber: Int = 0
    @SerializedName("prizes")
    var prizes: ArrayList<TicketAndMoneyPrize.Prize> = ArrayList()
}
