/*
 * Maps the RPC body that describes a user's withdrawal setup, all nested under "result": whether
 * PayPal is connected, the PayPal user details, the last withdrawal and a link for the account
 * button.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.LastUserWithdrawDetail
import com.galvibex.android.app.model.PayPalUserInfo
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class LastWithdrawInfoRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Defaults to false, so a response without this key reads as not connected.
         */
        @SerializedName("paypalAccountConnected")
        var paypalAccountConnected: Boolean = false

        @SerializedName("paypalUserDetail")
        var paypalUserDetail: PayPalUserInfo? = null

        @SerializedName("lastUserWithdrawDetail")
        var lastUserWithdrawDetail: LastUserWithdrawDetail? = null

        @SerializedName("paypalAccountButtonLink")
        var paypalAccountButtonLink: String? = null
    }
}
