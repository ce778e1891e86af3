package com.galvibex.android.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
class OfflineBonus : Parcelable, Serializable {
    @SerializedName("isActive")
    var isActive = false

    /**
     * Reading reward before it is set throws UninitializedPropertyAccessException, including when
     * the JSON lacks the key.
     */
    @SerializedName("reward")
    lateinit var reward: OfflineBonusReward
}
