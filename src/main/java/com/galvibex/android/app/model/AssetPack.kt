package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * A pack of several rewards, each an amount of a token. A claimed pack also has its opened image and
 * the rewards that opening it gave.
 */
@Parcelize
class AssetPack(
        @SerializedName("content")
        var content: List<Item>?,
        @SerializedName("openedImage")
        var openedImage: String? = null,
        @SerializedName("openedReward")
        var openedReward: List<VirtualToken>? = null) : Parcelable, Serializable {

    companion object {
        /** A pack opened into 50 gems, for previews. */
        val testInstance = AssetPack(null, null, listOf(VirtualToken(Token(2, "Gems", "GEM", "soft", 6, null), 50_000_000)))
    }

    @Parcelize
    class Item(
            @SerializedName("virtualToken")
            var virtualToken: VirtualToken) : Parcelable, Serializable
}
