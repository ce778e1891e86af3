package com.galvibex.android.app.model.mining

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

/**
 *  Upgrade unlock condition mining event
 */
@Parcelize
class MiningUpgradeUnlockConditionMiningEvent(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("image")
        var image: String) : Parcelable, Serializable
