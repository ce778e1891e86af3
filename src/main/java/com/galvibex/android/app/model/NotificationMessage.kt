package com.galvibex.android.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
class NotificationMessage : Parcelable, Serializable {
    @SerializedName("body")
    var body: String? = null

    @SerializedName("loc-arg")
    var locArgs: Array<String>? = null

    @SerializedName("loc-key")
    var locKey: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("title-loc-args")
    var titleLocArgs: Array<String>? = null

    @SerializedName("title-loc-key")
    var titleLocKey: String? = null
}
