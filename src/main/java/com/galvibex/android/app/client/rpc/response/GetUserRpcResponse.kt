/*
 * Maps the "result" object of a get-user RPC straight onto a NewApiProfile, which stays null when
 * the key is absent.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.profile.NewApiProfile
import com.google.gson.annotations.SerializedName

class GetUserRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: NewApiProfile? = null
}
