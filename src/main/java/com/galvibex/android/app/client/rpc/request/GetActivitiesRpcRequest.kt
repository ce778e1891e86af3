/*
 * Builds a user.getActivities call whose filter is always "all", paired with the caller's
 * pagination.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetActivitiesRpcRequest(
        pagination: Pagination
) : BaseJsonRpcRequest(Params("all", pagination), REQUEST_ID) {

  companion object {
    val REQUEST_ID = "GetActivitiesRpcRequest"
  }

  override fun getMethod() = "user.getActivities"

  /**
   * The filter is set only by the constructor above, and the caller cannot choose it.
   */
  class Params(@SerializedName("filter") var filter:String, @SerializedName("pagination") var pagination: Pagination) : BaseJsonRpcRequest.Params()

}
