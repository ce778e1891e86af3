/*
 * Carries a gameplay id with optional algorithm and group identifiers from JSON; Parcelize
 * generates its parcel code from the constructor properties.
 */
package com.galvibex.android.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class NewMetadataGame(
    @SerializedName("algorithm")
    var algorithm: String?,
    @SerializedName("gameplayId")
    var gameplayId: Int,
    @SerializedName("groupId")
    var groupId: Int?,
    @SerializedName("groupMessageId")
    var groupMessageId: Long?
) : Parcelable
