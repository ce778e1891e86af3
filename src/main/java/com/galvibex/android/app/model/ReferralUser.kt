package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ReferralUser : Parcelable {

    @SerializedName("user")
    var user: NewProfile? = null

    /**
     * The flag is false unless the payload sets it.
     */
    @SerializedName("hasReferralDiscount")
    var hasReferralDiscount = false

}
