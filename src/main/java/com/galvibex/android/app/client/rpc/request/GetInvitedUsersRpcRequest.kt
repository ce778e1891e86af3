/*
 * Builds the "user.getInvitedUsersUsingReferral" request, whose only parameter is the given
 * Pagination, sent under the "pagination" key and passed with REQUEST_ID to the base constructor.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetInvitedUsersRpcRequest(pagination: Pagination) : BaseJsonRpcRequest(Params(pagination), REQUEST_ID) {
    override fun getMethod(): String {
        return "user.getInvitedUsersUsingReferral"
    }

    class Params(
            @SerializedName("pagination") var pagination: Pagination) : BaseJsonRpcRequest.Params()

    companion object {
        val REQUEST_ID = "GetInvitedUsersRpcRequest"
    }
}
