/*
 * Gson maps the geo-block status reply onto Result, a set of on/off switches for the contest,
 * raffle, lotto, wof and daily-leaderboard features.
 */
package com.galvibex.android.app.client.rpc.response

import com.google.gson.annotations.SerializedName

class GeoBlockStatusRpcResponse : BaseJsonRpcResponse() {

    companion object {
        val TAG = "ClaimLevelRpcResponse"
    }

    /**
     * Callers cannot reassign result; Gson writes the backing field by reflection. It stays null
     * when the reply has no result object.
     */
    @SerializedName("result")
    var result: Result? = null
        private set

    class Result {

        /**
         * Every flag defaults to true, so a key missing from the reply leaves that feature
         * enabled.
         */
        @SerializedName("contestEnabled")
        var contestEnabled: Boolean = true

        @SerializedName("raffleEnabled")
        var raffleEnabled: Boolean = true

        @SerializedName("lottoEnabled")
        var lottoEnabled: Boolean = true

        @SerializedName("wofEnabled")
        var wofEnabled: Boolean = true

        @SerializedName("dailyLeaderboardEnabled")
        var dailyLeaderboardEnabled: Boolean = true
    }
}
