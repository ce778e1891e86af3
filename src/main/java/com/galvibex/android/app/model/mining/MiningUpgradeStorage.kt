/*
 * Carries a storage upgrade's current and next capacity plus an upgrade amount, all Long
 * micro-token counts mapped from JSON. The class derives or compares none of these values.
 */
package com.galvibex.android.app.model.mining

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MiningUpgradeStorage(@SerializedName("storageCapacityUpgradeMicroToken") var storageCapacityUpgradeMicroToken: Long,
                           @SerializedName("currentStorageCapacityMicroToken") var currentStorageCapacityMicroToken: Long,
                           @SerializedName("nextStorageCapacityMicroToken") var nextStorageCapacityMicroToken: Long) : Parcelable, Serializable
