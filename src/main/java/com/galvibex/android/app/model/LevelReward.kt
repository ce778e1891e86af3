/*
 * Reward for a level: a ticket count, a required virtual token and an optional asset pack. Gson
 * maps it, and @Parcelize parcels it from the constructor properties.
 */
package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class LevelReward(

    @SerializedName("tickets")
    var tickets: Int = 0,

    @SerializedName("virtualToken")
    var virtualToken: VirtualToken,

    @SerializedName("assetPack")
    var assetPack: AssetPack?

) : Parcelable, Serializable {

}
