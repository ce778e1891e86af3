/*
 * Holds one mining booster mapped from JSON by Gson key names and passable as a Parcelable or
 * Serializable. isEnabled combines the raw enabled flag with the type that boosterType maps.
 */
package com.galvibex.android.app.model.mining

import android.os.Parcelable
import com.galvibex.android.app.model.VirtualToken
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MiningBooster(
        @SerializedName("durationMinutes") var durationMinutes: Int,
        @SerializedName("multiplier") var multiplier: Double,
        @SerializedName("type") var type: String,
        @SerializedName("costVirtualToken") var costVirtualToken: VirtualToken?,
        @SerializedName("enabled") var enabled: Boolean) : Parcelable, Serializable {

    /**
     * This is true only when the flag is set and the type is recognised, so enabled=true with type
     * "video" still gives false.
     */
    fun isEnabled() = enabled && boosterType() != Type.UNKNOWN

    /**
     * The match is exact and case-sensitive, so "Ads" gives UNKNOWN.
     */
    fun boosterType() = if (type == "ads") Type.ADS else if (type == "currency") Type.CURRENCY else Type.UNKNOWN

    enum class Type {
        ADS,
        CURRENCY,
        UNKNOWN,
    }
}
