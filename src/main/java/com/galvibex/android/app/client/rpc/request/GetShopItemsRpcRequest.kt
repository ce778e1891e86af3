/*
 * Fetches shop items through "shop.getAll", optionally narrowed by a nullable section sent in
 * Params.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetShopItemsRpcRequest(section: String?) :
    BaseJsonRpcRequest(Params(section), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "shop.getAll"
    }

    /**
     * The method name and REQUEST_ID are the same string, so changing REQUEST_ID also changes the
     * remote method that is called.
     */
    override fun getMethod(): String = REQUEST_ID

    @StabilityInferred(parameters = 0)
    class Params(@SerializedName("section") var section: String?) :
        BaseJsonRpcRequest.Params()
}
