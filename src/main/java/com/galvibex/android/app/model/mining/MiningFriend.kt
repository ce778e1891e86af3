/*
 * Pairs a user profile with an active flag, mapped from the JSON keys "user" and "active",
 * passable as a Parcelable or Serializable.
 */
package com.galvibex.android.app.model.mining

import android.os.Parcelable
import com.galvibex.android.app.model.NewProfile
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MiningFriend(
        @SerializedName("user") var user: NewProfile,
        @SerializedName("active") var active: Boolean) : Parcelable, Serializable
