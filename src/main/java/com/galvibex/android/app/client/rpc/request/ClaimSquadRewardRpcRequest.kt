package com.galvibex.android.app.client.rpc.request

/**
 * Claims the reward for the squad's new members. → ClaimSquadRewardRpcResponse
 */
class ClaimSquadRewardRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String = "user.claimSquadReward"

    class Params : BaseJsonRpcRequest.Params()
}
