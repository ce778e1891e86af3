/*
 * Holds the parsed reply to an internal item purchase; both result and purchasedItem stay null
 * when the server leaves out their keys.
 */
package com.galvibex.android.app.client.rpc.response

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.model.ShopItem
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class BuyInternalItemRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    @StabilityInferred(parameters = 0)
    class Result {
        @SerializedName("purchasedItem")
        var purchasedItem:ShopItem? = null
    }

}
