/*
 * Pairs a played game with its score and play time, and parcels them through a companion Parceler
 * in the order game, score, playedTime.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class RecentlyPlayedGame : Parcelable {

    @SerializedName("game")
    lateinit var game: NewGame

    @SerializedName("score")
    var score: Int = 0

    @SerializedName("playedTime")
    var playedTime: String = ""

    companion object : Parceler<RecentlyPlayedGame> {
        override fun RecentlyPlayedGame.write(parcel: Parcel, flags: Int) {
            // A game that was never assigned is written as null. create then leaves the lateinit
            // game unset, so reading it throws until something assigns it.
            parcel.writeValue(if (this::game.isInitialized) game else null)
            parcel.writeInt(score)
            parcel.writeString(playedTime)
        }

        override fun create(parcel: Parcel): RecentlyPlayedGame = RecentlyPlayedGame().apply {
            (parcel.readValue(NewGame::class.java.classLoader) as NewGame?)?.let { game = it }
            score = parcel.readInt()
            playedTime = parcel.readString() ?: ""
        }
    }
}
