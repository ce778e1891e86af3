/*
 * Holds the raffles result of a JSON-RPC response as two Gson-filled lists, active and
 * toClaimReward, and offers filtered views of them. Each getter walks one list in order and copies
 * the matching raffles into a new list, so the parsed lists are never changed.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Raffle
import com.google.gson.annotations.SerializedName

class GetRafflesRpcResponse: BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("active")
        var active = arrayListOf<Raffle>()

        @SerializedName("toClaimReward")
        var toClaimReward = arrayListOf<Raffle>()

        /**
         * Keeps only raffles whose isInstantMoneyType() is true, in their original order. An empty
         * active list gives an empty result.
         */
        fun getActiveInstantMoneyRaffles(): ArrayList<Raffle> {
            val instant = arrayListOf<Raffle>()
            for (raffle in active) {
                if (raffle.isInstantMoneyType()) {
                    instant.add(raffle)
                }
            }
            return instant
        }

        fun getSupportedActive(): ArrayList<Raffle> {
            val supported = arrayListOf<Raffle>()
            for (raffle in active) {
                if (raffle.isSupportedType()) {
                    supported.add(raffle)
                }
            }
            return supported
        }

        fun getSupportedToClaimReward(): ArrayList<Raffle> {
            val toClaim = arrayListOf<Raffle>()
            for (raffle in toClaimReward) {
                if (raffle.isSupportedType()) {
                    toClaim.add(raffle)
                }
            }
            return toClaim
        }
    }
}
