/*
 * Gson maps a PayPal-connect RPC reply onto Result, which carries the linked PayPal user info;
 * result stays null when the reply has no result object.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.PayPalUserInfo
import com.google.gson.annotations.SerializedName

class ConnectPayPalRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Lateinit, so reading it throws if the reply omitted this key.
         */
        @SerializedName("paypalUserInfo")
        lateinit var paypalUserInfo: PayPalUserInfo
    }
}
