/*
 * Holds one game's data read from JSON through Gson field names, and carries it between Android
 * components as a Parcel or through Java serialization. It can also be built from a Game, from a
 * claim-all battles entry or from a Quest, and each of these fills only some fields. The CREATOR
 * companion sends parcel reads to the Parcel constructor, which must read fields in the order
 * writeToParcel writes them.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable

import com.galvibex.android.app.client.rpc.response.ClaimAllRpcResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NewGame : Parcelable, Serializable {

    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("gamepadId")
    var gamepadId = 0

    @SerializedName("image")
    var image: String? = null

    @SerializedName("gamePlays")
    var gamePlays = 0

    @SerializedName("socialsImage")
    var socialsImage: String? = null

    @SerializedName("release")
    var release: NewRelease? = null

    @SerializedName("myScore")
    var myScore = 0

    @SerializedName("tag")
    var tag: String? = null

    /**
     * Not written to the parcel, so a copy restored from a Parcel starts at 0; currentMiniMissions
     * likewise comes back null.
     */
    var downloadProgress = 0

    var searchedTime = 0L

    var isRandomPlaceholder = false

    @SerializedName("currentMiniMissions")
    var currentMiniMissions: MiniMissions? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: the Parcel constructor reads these twelve values back
     * in exactly this sequence, and the boolean travels as a byte of 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(gamepadId)
        parcel.writeString(image)
        parcel.writeInt(gamePlays)
        parcel.writeString(socialsImage)
        parcel.writeParcelable(release, flags)
        parcel.writeInt(myScore)
        parcel.writeString(tag)
        parcel.writeLong(searchedTime)
        parcel.writeByte((if (isRandomPlaceholder) 1 else 0).toByte())
    }

    constructor()

    constructor(parcel: Parcel) {
        id = parcel.readInt()
        name = parcel.readString()
        code = parcel.readString()
        gamepadId = parcel.readInt()
        image = parcel.readString()
        gamePlays = parcel.readInt()
        socialsImage = parcel.readString()
        release = parcel.readParcelable(NewRelease::class.java.classLoader)
        myScore = parcel.readInt()
        tag = parcel.readString()
        searchedTime = parcel.readLong()
        isRandomPlaceholder = parcel.readByte().toInt() != 0
    }

    constructor(game: Game) {
        id = game.id
        name = game.name
        code = game.code
        gamepadId = game.gamePadId
        image = game.image
        gamePlays = game.gamePlays
        release = NewRelease(
            game.releaseNumber,
            game.releaseSize,
            game.packageString
        )
        myScore = game.myScore
        tag = game.tag
    }

    /**
     * A null game leaves every field at its default; otherwise only name and image are copied.
     */
    constructor(game: ClaimAllRpcResponse.ClaimAllBattlesGame?) {
        game?.let {
            this@NewGame.name = game.name
            image = game.image
        }
    }

    constructor(quest: Quest) {
        // The quest target id holds the game id as a numeric string
        id = quest.targetId!!.toDouble().toInt()

        // Any failure here, such as a null localizable, null params or an empty list, falls back
        // to an empty name.
        try {
            name = quest.localizable!!.params!![0]
        } catch (e: Exception) {
            name = ""
        }
    }

    companion object CREATOR : Parcelable.Creator<NewGame> {
        override fun createFromParcel(parcel: Parcel): NewGame {
            return NewGame(parcel)
        }

        override fun newArray(size: Int): Array<NewGame?> {
            return arrayOfNulls(size)
        }
    }
}
