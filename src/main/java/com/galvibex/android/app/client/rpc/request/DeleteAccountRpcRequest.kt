package com.galvibex.android.app.client.rpc.request

/**
 * Deletes the logged-in user's account (the settings' delete account row).
 */
class DeleteAccountRpcRequest : BaseJsonRpcRequest(Params()) {

    override fun getMethod(): String = "user.deleteAccount"

    class Params : BaseJsonRpcRequest.Params()
}
