package com.galvibex.android.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills user; reading it before assignment throws UninitializedPropertyAccessException.
 */
@Parcelize
class DrawUser : Parcelable, Serializable {
    @SerializedName("user")
    lateinit var user: NewProfile

    @SerializedName("rank")
    var rank: Int = 0

    @SerializedName("reward")
    var reward: VirtualToken? = null
}
