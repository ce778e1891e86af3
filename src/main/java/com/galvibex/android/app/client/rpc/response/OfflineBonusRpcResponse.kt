/*
 * Maps the RPC body that carries an OfflineBonus under result.offlineBonus.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.OfflineBonus
import com.google.gson.annotations.SerializedName

class OfflineBonusRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        /**
         * Must be in the response, or reading it throws UninitializedPropertyAccessException.
         */
        @SerializedName("offlineBonus")
        lateinit var offlineBonus: OfflineBonus
    }
}
