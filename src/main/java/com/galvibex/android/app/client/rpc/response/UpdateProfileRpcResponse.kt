package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.profile.NewApiProfile
import com.google.gson.annotations.SerializedName

class UpdateProfileRpcResponse : BaseJsonRpcResponse() {

    /**
     * The user as stored after the update; null when the reply has no result.
     */
    @SerializedName("result")
    var newUser: NewApiProfile? = null
}
