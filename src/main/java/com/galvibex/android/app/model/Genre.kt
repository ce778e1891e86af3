package com.galvibex.android.app.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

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
    /**
     * JSON key game_details maps here. Because it is lateinit, reading it before Gson fills it
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("game_details")
    lateinit var games: List<Game>
    @SerializedName("totalGamesCount")
    var totalGamesCount = 0
    @SerializedName("rank")
    var rank = 0
}
