/*
 * Maps the RPC body that carries mining-event upgrades under result.miningEventUpgrades. The list
 * is empty by default when the key is missing.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.mining.MiningUpgrade
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class MiningGetUpgradesResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("miningEventUpgrades")
        var miningEventUpgrades: ArrayList<MiningUpgrade> = ArrayList()
    }
}
