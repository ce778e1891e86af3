/*
 * Maps the RPC body returned when a referral is linked. The linked ReferralUser sits under
 * result.referralUser, and both levels are nullable.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.ReferralUser
import com.google.gson.annotations.SerializedName

class LinkReferralRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("referralUser")
        var referralUser: ReferralUser? = null
    }
}
