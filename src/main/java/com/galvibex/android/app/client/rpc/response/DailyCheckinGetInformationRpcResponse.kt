/*
 * Gson maps the daily check-in status reply onto Result: whether today's claim is done, the
 * per-day entries, the streak and missed-day counts, and the claim timestamps. Keys absent from
 * the JSON keep the defaults below, because Gson builds Result through its no-arg constructor
 * before filling fields.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.DailyCheckinDay
import com.google.gson.annotations.SerializedName

class DailyCheckinGetInformationRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        @SerializedName("claimedToday")
        var claimedToday: Boolean = false

        /**
         * Lateinit with no default, so reading it throws if the reply omitted this key.
         */
        @SerializedName("dailyCheckinDays")
        lateinit var dailyCheckinDays: ArrayList<DailyCheckinDay>

        @SerializedName("missedDays")
        var missedDays: Int = 0

        /**
         * Starts at 1, not 0, when the reply carries no streak key.
         */
        @SerializedName("streak")
        var streak: Int = 1

        @SerializedName("lastClaimTimestamp")
        var lastClaimTimestamp: String = ""

        @SerializedName("nextClaimAvailableTimestamp")
        var nextClaimAvailableTimestamp: String = ""
    }
}
