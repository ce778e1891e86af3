/*
 * Holds the server's reply to a data check covering games, lucky ticket multipliers and push token
 * status. Gson builds each nested class through its no-arg constructor, so a key missing from the
 * JSON keeps the default written here.
 */
package com.galvibex.android.app.client.rpc.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class CheckDataRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    @StabilityInferred(parameters = 0)
    class Result {
        /**
         * An absent "games" key leaves an empty list rather than null, so callers can iterate
         * without a null check.
         */
        @SerializedName("games")
        var games: ArrayList<GameChecked> = ArrayList()

        @SerializedName("luckyTicketMultiplier")
        var luckyTicketMultiplier: LuckyTicketMultiplier? = null

        @SerializedName("activePushToken")
        var activePushToken: Boolean = true
    }

    @StabilityInferred(parameters = 0)
    class LuckyTicketMultiplier {
        /**
         * The defaults 5, 3 and 1.5 apply to each tier the server leaves out of the object.
         */
        @SerializedName("tier1")
        var tier1: Float = 5f

        @SerializedName("tier2")
        var tier2: Float = 3f

        @SerializedName("tier3")
        var tier3: Float = 1.5f
    }

    @StabilityInferred(parameters = 0)
    class GameChecked {
        @SerializedName("id")
        var id: Int = 0

        /**
         * Both flags default to true, so an entry without them reads as an existing, up-to-date
         * game.
         */
        @SerializedName("gameExists")
        var gameExists: Boolean = true

        @SerializedName("upToDate")
        var upToDate: Boolean = true

        @SerializedName("newRelease")
        var newRelease: NewRelease? = null
    }

    @StabilityInferred(parameters = 0)
    class NewRelease {
        @SerializedName("package")
        var gamePackage: String? = null

        @SerializedName("number")
        var number: Int = 0

        @SerializedName("size")
        var size: Int = 0
    }

}
