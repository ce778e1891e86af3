/*
 * Carries a speed upgrade's current and next mining speed plus an upgrade amount, all Long
 * micro-token counts mapped from JSON, passable as a Parcelable or Serializable.
 */
package com.galvibex.android.app.model.mining

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MiningUpgradeSpeed(
        @SerializedName("speedUpgradeMicroToken") var speedUpgradeMicroToken: Long,
        @SerializedName("currentSpeedMicroToken") var currentSpeedMicroToken: Long,
        @SerializedName("nextSpeedMicroToken") var nextSpeedMicroToken: Long
) : Parcelable, Serializable
