package com.galvibex.android.app.client.rpc.request

/**
 * Asks for the user's achievements. → GetUserAchievementsRpcResponse
 */
class GetUserAchievementsRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String = "user.getAchievements"

    class Params : BaseJsonRpcRequest.Params()
}
