package com.galvibex.android.app.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class SecondaryPrize : Parcelable, Serializable {
    @SerializedName("fromRank")
    var fromRank: Int = 0
    @SerializedName("toRank")
    var toRank: Int = 0
    /**
     * lateinit: Gson must supply prizeVirtualToken. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("prizeVirtualToken")
    lateinit var prizeVirtualToken: VirtualToken
}
