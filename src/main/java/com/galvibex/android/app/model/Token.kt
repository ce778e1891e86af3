package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * A currency or good of the app's economy (gems, tickets, lives, ...), as the API describes it.
 * Its code tells which one it is.
 */
@Parcelize
class Token(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("code")
        var code: String,
        @SerializedName("kind")
        var kind: String,
        @SerializedName("decimals")
        var decimals: Int,
        @SerializedName("icon")
        var icon: String?) : Parcelable, Serializable {

    enum class Type(val code: String) {
        GEMS("GEM"), TICKETS("TICKET"), LIVES("LIFE"), INFINITE_LIVES("INFINITE_LIVES"),
        PREMIUM_PASS("PREMIUM_PASS"), NO_ADS("NO_ADS"), OTHER("")
    }

    val type: Type
        get() = Type.values().firstOrNull { it.code == code } ?: Type.OTHER
}
