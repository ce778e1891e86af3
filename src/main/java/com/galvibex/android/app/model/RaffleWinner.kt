package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class RaffleWinner : Parcelable, Serializable {

    /**
     * userId may be null, while stamp falls back to 0.
     */
    @SerializedName("userId")
    var userId: Int? = null

    @SerializedName("stamp")
    var stamp = 0
}
