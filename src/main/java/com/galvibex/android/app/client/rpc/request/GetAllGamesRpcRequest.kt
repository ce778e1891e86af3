/*
 * Builds a game.getAll call with an optional genre, a sort string and paging, leaving the JSON-RPC
 * id null.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

/**
 * Pagination is constructed with limit first, then offset, the reverse of this constructor's
 * order.
 */
open class GetAllGamesRpcRequest(

  genreId: Int?,
  sortType: String,
  offset: Int,
  limit: Int

): BaseJsonRpcRequest(GetAllGamesParams(genreId, sortType, Pagination(limit, offset))) {

  override fun getMethod() = "game.getAll"

  companion object {

    /**
     * Maps the enum to the string passed as sortType, for example TRENDING to "trending".
     */
    fun getSortBy(sortByType: SortByType): String {
      return when (sortByType) {
        SortByType.TRENDING -> "trending"
      }
    }

  }

  enum class SortByType {
    TRENDING
  }

  class GetAllGamesParams(@SerializedName("genreId") val genreId: Int?,
                          @SerializedName("sortType") val sortType: String,
                          @SerializedName("pagination") val pagination: Pagination)
    : BaseJsonRpcRequest.Params()

}
