package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * Withdraws an amount of the user's cash, in US cents, to a PayPal account.
 */
class WithdrawRpcRequest(usdCents: Int, paypalEmail: String) :
        BaseJsonRpcRequest(Params(usdCents, paypalEmail), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "WithdrawRpcRequest"
    }

    override fun getMethod(): String = "wallet.withdraw"

    class Params(@SerializedName("usdCents") var usdCents: Int,
                 @SerializedName("paypalEmail") var paypalEmail: String) : BaseJsonRpcRequest.Params()
}
