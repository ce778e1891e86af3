/*
 * Builds the miningEvent.upgrade JSON-RPC request from a mining event id and an upgrade type. It
 * hands Params and a fixed request id to BaseJsonRpcRequest.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class UpgradeMiningRpcRequest(miningEventId: Int, upgradeType: String) :
    BaseJsonRpcRequest(UpgradeMiningRpcRequest.Params(miningEventId, upgradeType), REQUEST_ID) {

    companion object {
        val REQUEST_ID = "UpgradeMiningRpcRequest"
        val UPGRADE_TYPE_SPEED = "speed"
        val UPGRADE_TYPE_STORAGE = "storage"
    }

    override fun getMethod(): String {
        return "miningEvent.upgrade"
    }

    /**
     * The upgradeType constructor argument is serialized under the JSON key "upgrade", not
     * "upgradeType".
     */
    class Params(@field:SerializedName("miningEventId")
             var miningEventId: Int,
             @field:SerializedName("upgrade")
             var upgrade: String) : BaseJsonRpcRequest.Params()
}
