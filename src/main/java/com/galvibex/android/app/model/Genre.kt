/*
 * Describes one genre with its text, image links, rank and games. It writes and reads itself
 * through a custom Parceler whose write and create steps must keep the same field order.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class Genre : Parcelable, Serializable {
    @SerializedName("id")
    var id = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("translateKey")
    var translateKey: String? = null
    @SerializedName("imageUrl")
    var imageUrl: String? = null
    @SerializedName("imageCoverUrl")
    var imageCoverUrl: String? = null
    @SerializedName("iconUrl")
    var iconUrl: String? = null
    @SerializedName("game_details")
    lateinit var games: List<Game>
    @SerializedName("totalGamesCount")
    var totalGamesCount = 0
    @SerializedName("rank")
    var rank = 0

    companion object : Parceler<Genre> {
        override fun Genre.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(translateKey)
            parcel.writeString(imageUrl)
            parcel.writeString(imageCoverUrl)
            parcel.writeString(iconUrl)
            // An unset list is written as null, and create then leaves games unset, so the copy
            // keeps the same unset state.
            parcel.writeValue(if (this::games.isInitialized) games else null)
            parcel.writeInt(totalGamesCount)
            parcel.writeInt(rank)
        }

        /**
         * readValue returns an untyped value, so the list cast is unchecked. The field order below
         * mirrors write exactly.
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): Genre = Genre().apply {
            id = parcel.readInt()
            name = parcel.readString()
            description = parcel.readString()
            translateKey = parcel.readString()
            imageUrl = parcel.readString()
            imageCoverUrl = parcel.readString()
            iconUrl = parcel.readString()
            (parcel.readValue(Genre::class.java.classLoader) as List<Game>?)?.let { games = it }
            totalGamesCount = parcel.readInt()
            rank = parcel.readInt()
        }
    }
}
