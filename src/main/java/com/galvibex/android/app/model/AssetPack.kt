package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * A pack of several rewards, each an amount of a token.
 */
@Parcelize
class AssetPack(
        @SerializedName("content")
        var content: List<Item>?) : Parcelable, Serializable {

    @Parcelize
    class Item(
            @SerializedName("virtualToken")
            var virtualToken: VirtualToken) : Parcelable, Serializable
}
