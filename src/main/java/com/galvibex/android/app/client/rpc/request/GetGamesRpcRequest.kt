/*
 * Builds the "game.getAll" request, putting pagination, the optional genre, sort type and
 * developer filters, and the miniMissionProgress flag into its params object, which is passed with
 * REQUEST_ID to the base constructor.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetGamesRpcRequest(pagination: Pagination, genreId: Int?, sortType: String?, developerId : Int?, miniMissionProgress : Boolean) :
        BaseJsonRpcRequest(MyGamesLeaderboarParams(pagination, genreId, sortType, developerId, miniMissionProgress), REQUEST_ID) {

    override fun getMethod(): String {
        return "game.getAll"
    }

    class MyGamesLeaderboarParams(@SerializedName("pagination") var pagination: Pagination,
                                  @SerializedName("genreId") var genreId: Int?,
                                  @SerializedName("sortType") var sortType: String?,
                                  @SerializedName("developerId") var developerId: Int?,
                                  @SerializedName("miniMissionProgress") var miniMissionProgress: Boolean) : BaseJsonRpcRequest.Params() {
        /**
         * This is not a constructor parameter, so every request built here sends true unless a
         * caller changes the field afterwards.
         */
        @SerializedName("unlockedGames")
        var unlockedGames: Boolean = true
    }

    companion object {
        /**
         * These are meant as values for the sortType argument, which still accepts any String or
         * null.
         */
        val TRENDING = "trending"
        val NAME = "name"
        val GAMEPLAYS = "gameplays"
        val REQUEST_ID = "GetGamesRpcRequest"
    }
}
