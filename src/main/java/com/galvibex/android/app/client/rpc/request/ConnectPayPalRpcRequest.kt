/*
 * Builds a wallet.connectPaypal call, sending the given code under the authorizationCode key.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class ConnectPayPalRpcRequest(
    code: String
) : BaseJsonRpcRequest(Params(code), REQUEST_ID) {

  companion object {
    /**
     * The same string as the method name serves as the JSON-RPC id.
     */
    val REQUEST_ID = "wallet.connectPaypal"
  }

  override fun getMethod() = "wallet.connectPaypal"

  class Params(
      @SerializedName("authorizationCode")
      var authorizationCode: String
  ) : BaseJsonRpcRequest.Params()

}
