/*
 * Requests a user record from "user.get". Because userId defaults to null, GetUserRpcRequest()
 * builds the request without an id.
 */
package com.galvibex.android.app.client.rpc.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class GetUserRpcRequest(userId: Int? = null) : BaseJsonRpcRequest(GetUserParams(userId), REQUEST_ID) {

    companion object {
        const val REQUEST_ID = "GET_USER"
    }

    override fun getMethod(): String = "user.get"

    @StabilityInferred(parameters = 1)
    class GetUserParams(
        @SerializedName("userId")
        val userId: Int?
    ) : Params()
}
