/*
 * Gson model of surrounding rankings grouped by type, with lookups that pick out the ranking list
 * of one type.
 */
package com.galvibex.android.app.client.rpc.response

import android.text.TextUtils
import com.galvibex.android.app.model.SurroundingRanking
import com.google.gson.annotations.SerializedName

/**
 * result is lateinit, so both lookups throw if the response carried no result.
 */
class GetSurroundingByGameRpcResponse: BaseJsonRpcResponse() {
    @SerializedName("result")
    lateinit var result: Result

    class Result {
        @SerializedName("surroundingRankings")
        var rankings = arrayListOf<RankingParam>()
    }

    class RankingParam {
        @SerializedName("rankingTitle")
        var rankingTitle: String? = null

        @SerializedName("type")
        lateinit var type: String

        @SerializedName("ranking")
        var ranking = arrayListOf<SurroundingRanking>()
    }

    /**
     * Returns the ranking list of the first entry whose type is followed, as that entry's own list
     * rather than a copy. Without a match it returns a new empty list. TextUtils.equals accepts
     * null on either side.
     */
    fun getFollowedRankings(): ArrayList<SurroundingRanking> {
        for (param in result.rankings) {
            if (TextUtils.equals(param.type, "followed")) {
                return param.ranking
            }
        }
        return arrayListOf()
    }

    /**
     * Same first-match rule as getFollowedRankings, for the type group.
     */
    fun getGroupRankings(): ArrayList<SurroundingRanking> {
        for (param in result.rankings) {
            if (TextUtils.equals(param.type, "group")) {
                return param.ranking
            }
        }
        return arrayListOf()
    }
}
