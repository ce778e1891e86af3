/*
 * SecondaryPrize is a Gson-mapped prize for a range of ranks, from fromRank to toRank, paid as a
 * VirtualToken. It is parcelled through @Parcelize with a custom Parceler companion.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@StabilityInferred(parameters = 0)
@Parcelize
class SecondaryPrize : Parcelable, Serializable {
    @SerializedName("fromRank")
    var fromRank: Int = 0
    @SerializedName("toRank")
    var toRank: Int = 0
    /**
     * lateinit means reading this before Gson or create has set it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("prizeVirtualToken")
    lateinit var prizeVirtualToken: VirtualToken

    companion object : Parceler<SecondaryPrize> {
        override fun SecondaryPrize.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(fromRank)
            parcel.writeInt(toRank)
            // An unset token is written as null so that write never touches an uninitialized
            // property.
            parcel.writeValue(if (this::prizeVirtualToken.isInitialized) prizeVirtualToken else null)
        }

        /**
         * The token is assigned only when the read value is non-null, so an unset token stays
         * unset after the round trip.
         */
        override fun create(parcel: Parcel): SecondaryPrize = SecondaryPrize().apply {
            fromRank = parcel.readInt()
            toRank = parcel.readInt()
            (parcel.readValue(VirtualToken::class.java.classLoader) as VirtualToken?)?.let { prizeVirtualToken = it }
        }
    }
}
