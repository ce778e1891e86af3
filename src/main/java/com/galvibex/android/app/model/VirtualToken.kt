package com.galvibex.android.app.model

import android.os.Parcelable
import com.galvibex.android.app.model.profile.UserAssets
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.NumberFormat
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
}
