package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * A voucher the user holds (GetVouchersRpcResponse): its name and the code to redeem.
 */
class Voucher {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("code")
    var code: String? = null
}
