/*
 * Builds the JSON-RPC request that asks the server to verify a Google Play purchase. The
 * constructor packs the token, product id and a place label into Params and fixes the store name
 * to GOOGLE. It then hands those params to BaseJsonRpcRequest, with REQUEST_ID as the id, and
 * getMethod reports the same string.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galvibex.android.app.client.rpc.request.VerifyPurchaseRpcRequest.Params
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class VerifyPurchaseRpcRequest(token: String, productId: String, place: String) : BaseJsonRpcRequest(Params(GOOGLE, token, productId, place), REQUEST_ID) {

    /**
     * Returns the same constant the constructor gives the base class as its id, so the method name
     * and that id cannot drift apart.
     */
    override fun getMethod(): String {
        return REQUEST_ID
    }

    @StabilityInferred(parameters = 0)
    class Params(@field:SerializedName(/* value = */ "subscriptionService") var subscriptionService: String, @field:SerializedName(/* value = */ "token") var token: String, @field:SerializedName(/* value = */ "productId") var productId: String, @field:SerializedName(/* value = */ "place") var place: String) : BaseJsonRpcRequest.Params()

    companion object {

        val REQUEST_ID = "shop.verifyPurchase"

        val GOOGLE = "google-play"

        // For play screen purchases
        val PLACE_PLAY_SCREEN_ICON   = "play-screen-icon"
        val PLACE_PLAY_SCREEN_POPUP  = "play-screen-popup"
        val PLACE_PLAY_SCREEN_LIVES_DEFAULT = "play-screen-lives-default"
        val PLACE_PLAY_SCREEN_LIVES_PROMO   = "play-screen-lives-promo"

        // For shop purchases
        val PLACE_SHOP_DEFAULT       = "shop-default"
        val PLACE_SHOP_PROMO_CARD    = "shop-promo-card"
        val PLACE_SHOP_PROMO_SECTION = "shop-promo-section"
        val PLACE_SHOP_PROMO_POPUP   = "shop-promo-popup"

        // For in-game purchases
        val PLACE_IN_GAME_DEFAULT = "in-game-default"
        val PLACE_IN_GAME_PROMO   = "in-game-promo"

        // For mission unlocks
        val PLACE_MISSION_UNLOCK_DEFAULT = "mission-unlock-default"
        val PLACE_MISSION_UNLOCK_PROMO   = "mission-unlock-promo"

        // For in-game lives purchases
        val PLACE_IN_GAME_LIVES_DEFAULT = "in-game-lives-default"
        val PLACE_IN_GAME_LIVES_PROMO   = "in-game-lives-promo"
    }
}
