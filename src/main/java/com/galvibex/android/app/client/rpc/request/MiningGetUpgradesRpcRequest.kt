/*
 * Builds the request for the "miningEvent.getUpgrades" method by handing a one-field params object
 * and a fixed request id to BaseJsonRpcRequest.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class MiningGetUpgradesRpcRequest(miningEventId: Int) :
        BaseJsonRpcRequest(Params(miningEventId), REQUEST_ID) {

    override fun getMethod(): String {
        return "miningEvent.getUpgrades"
    }

    /**
     * The annotation sets the JSON key to miningEventId.
     */
    class Params(@SerializedName("miningEventId") var miningEventId: Int): BaseJsonRpcRequest.Params()


    companion object {
        val REQUEST_ID = "MiningGetUpgradesRpcRequest"
    }

}
