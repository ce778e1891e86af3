/*
 * Holds the parsed reply describing the daily reward wheel: the reward, its prizes and the streak
 * state, all nested under result, which stays null if absent.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.SpinDailyReward
import com.galvibex.android.app.model.StreakSpinInfo
import com.galvibex.android.app.model.TicketAndMoneyPrize
import com.google.gson.annotations.SerializedName

class DailyRewardGetPrizesRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null
    
    class Result{
        /**
         * dailyReward and prizes are lateinit, so if the reply omits either one, reading it throws
         * UninitializedPropertyAccessException.
         */
        @SerializedName("dailyReward")
        lateinit var dailyReward: SpinDailyReward
        
        @SerializedName("prizes")
        lateinit var prizes: TicketAndMoneyPrize
        
        @SerializedName("streakDays")
        var streakDays: Int = 0

        @SerializedName("wheelType")
        var wheelType: String? = null

        @SerializedName("streakSpinsInfo")
        var streakSpinsInfo: ArrayList<StreakSpinInfo> = arrayListOf()
    }
}
