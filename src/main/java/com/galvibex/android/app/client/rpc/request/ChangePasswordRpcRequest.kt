/*
 * Builds a user.changePassword call with the user id, an optional old password and the new
 * password twice.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class ChangePasswordRpcRequest(
    userId: Int,
    oldPassword: String?,
    newPassword: String,
    newPasswordConfirm: String
) : BaseJsonRpcRequest(Params(userId, oldPassword, newPassword, newPasswordConfirm), REQUEST_ID) {

  companion object {
    /**
     * This is sent as the JSON-RPC id, so every instance of this request carries the same id.
     */
    val REQUEST_ID = "ChangePasswordRpcRequest"
  }

  override fun getMethod() = "user.changePassword"

  class Params(
      @SerializedName("userId")
      var userId: Int,
      @SerializedName("oldPassword")
      var oldPassword: String?,
      @SerializedName("newPassword")
      var newPassword: String,
      @SerializedName("newPasswordConfirm")
      var newPasswordConfirm: String
  ) : BaseJsonRpcRequest.Params()

}
