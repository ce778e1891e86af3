package com.galvibex.android.app.model

import android.os.Parcelable
import com.galvibex.android.app.model.profile.UserAssets
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.NumberFormat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.android.parcel.Parcelize

/**
 * An amount of a token, in millionths of one (a reward, a price, a part of the user's assets).
 */
@Parcelize
class VirtualToken(
        @SerializedName("currency")
        var currency: Token,
        @SerializedName("amountMicroToken")
        var amountMicroToken: Long) : Parcelable, Serializable {

    val type: Token.Type
        get() = currency.type

    /** The amount in whole tokens, as the user reads it. */
    fun getValue(): String = NumberFormat.getInstance().format(amountMicroToken / 1_000_000.0)

    /** Whether the user's assets hold at least this amount of the token. */
    fun haveEnough(): Boolean = UserAssets.microTokens(type) >= amountMicroToken

    companion object {
        /**
         * A micro-token amount in whole tokens with minimalDecimalNumbers to maximalDecimalNumbers
         * decimals, shortened above a thousand to K, M or B unless fullNumber.
         */
        @JvmStatic
        fun getNumberAsAcronym(microTokens: Long, fullNumber: Boolean, maximalDecimalNumbers: Int, minimalDecimalNumbers: Int): String {
            var value = microTokens / 1_000_000.0
            var acronym = ""
            if (!fullNumber) {
                for ((limit, letter) in listOf(1e9 to "B", 1e6 to "M", 1e3 to "K")) {
                    if (abs(value) >= limit) {
                        value /= limit
                        acronym = letter
                        break
                    }
                }
            }
            val format = NumberFormat.getInstance()
            format.maximumFractionDigits = max(0, maximalDecimalNumbers)
            format.minimumFractionDigits = max(0, min(minimalDecimalNumbers, maximalDecimalNumbers))
            return format.format(value) + acronym
        }
    }
}
