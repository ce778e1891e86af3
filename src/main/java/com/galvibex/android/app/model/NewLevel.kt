package com.galvibex.android.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
class NewLevel : Parcelable, Serializable {
    /**
     * Defaults hold when a key is absent from the JSON, since the class has a no-argument
     * constructor.
     */
    @SerializedName("level")
    var level = 0

    @SerializedName("minExp")
    var minExp = 0

    @SerializedName("questSlotUnlocked")
    var questSlotUnlocked = false

    @SerializedName("levelTitle")
    var levelTitle = ""

    @SerializedName("levelMultiplier")
    var levelMultiplier = 1.0
}
