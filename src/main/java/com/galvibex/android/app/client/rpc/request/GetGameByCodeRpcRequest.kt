/*
 * Builds the "game.getWebGameplayDetails" request from a game code by putting "/game/" in front of
 * it, so code "abc" is sent as gameUrl "/game/abc".
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class GetGameByCodeRpcRequest(code : String) : BaseJsonRpcRequest(Params("/game/" + code), REQUEST_ID) {

    override fun getMethod(): String {
        return "game.getWebGameplayDetails";
    }

    class Params(@SerializedName("gameUrl") var gameUrl:String) : BaseJsonRpcRequest.Params()

    companion object {
        const val REQUEST_ID = "GET_GAME_BY_CODE"
    }
}
