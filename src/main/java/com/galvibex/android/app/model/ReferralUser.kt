/*
 * Wraps a referred user's profile with a flag saying whether a referral discount applies. The
 * companion Parceler writes the user first and then the flag.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class ReferralUser : Parcelable {

    @SerializedName("user")
    var user: NewProfile? = null

    @SerializedName("hasReferralDiscount")
    var hasReferralDiscount = false

    companion object : Parceler<ReferralUser> {
        override fun ReferralUser.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(user)
            // The flag is stored as 1 or 0, and create reads any non-zero Int as true.
            parcel.writeInt(if (hasReferralDiscount) 1 else 0)
        }

        override fun create(parcel: Parcel): ReferralUser = ReferralUser().apply {
            user = parcel.readValue(NewProfile::class.java.classLoader) as NewProfile?
            hasReferralDiscount = parcel.readInt() != 0
        }
    }
}
