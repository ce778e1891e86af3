/*
 * Maps a voucher-list RPC body. The "result" object wraps a "vouchers" array, and each of those
 * two levels stays null when its key is missing.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Voucher
import com.google.gson.annotations.SerializedName

class GetVouchersRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: GameRankingsResult? = null

    class GameRankingsResult {
        @SerializedName("vouchers")
        var vouchers: ArrayList<Voucher>? = null
    }
}
