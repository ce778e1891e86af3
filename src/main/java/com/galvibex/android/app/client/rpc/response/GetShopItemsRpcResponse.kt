/*
 * Gson model for shop items. The purchasePlans list starts empty until Gson fills it from the
 * response.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.ShopItem
import com.google.gson.annotations.SerializedName

class GetShopItemsRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("purchasePlans")
        var purchasePlans = arrayListOf<ShopItem>()
    }
}
