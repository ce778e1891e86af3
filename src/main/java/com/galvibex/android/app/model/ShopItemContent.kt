/*
 * ShopItemContent is the Gson-mapped content of a shop item: either a single virtual token, or an
 * asset pack of entries each carrying one.
 */
package com.galvibex.android.app.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class ShopItemContent(
        @SerializedName("virtualToken")
        var virtualToken: VirtualToken?,
        @SerializedName("assetPack")
        var assetPack: AssetPack?) : Parcelable, Serializable {

    /**
     * This checks the direct token first and returns its amount when the type matches. Otherwise
     * it scans the pack entries in order and returns the first match's amount, or 0 when none
     * match or both are null. With two matching pack entries, the first one's amount is returned.
     */
    fun getMicroTokens(type: Token.Type): Long {
        virtualToken?.let {
            if (it.type == type) {
                return it.amountMicroToken
            }
        }

        assetPack?.let {
            it.content?.forEach {
                if (it.virtualToken.type == type) {
                    return it.virtualToken.amountMicroToken
                }
            }
        }

        return 0
    }
}
