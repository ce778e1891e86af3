/*
 * ScoreData is a Gson-mapped score or feed entry: its text, game and duel ids, like and comment
 * counts, share strings, and the user, opponent and game objects. It implements Parcelable by
 * hand. writeToParcel writes each field in a fixed order, and the private Parcel constructor reads
 * them back in that order through CREATOR. The nested Profile and Game objects travel as
 * Parcelables inside the same parcel.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class ScoreData : Parcelable, Serializable {
    var type: String? = null
    var created: String? = null
    var score: Int = 0
    var text: String? = null
    var messageId: String? = null
    var gameId: Int = 0
    var smileId: Int = 0
    var badgeId: Int = 0
    var duelId: Int = 0
    /**
     * The JSON key i_like fills isLiked; fb_share and tw_share below map the same way onto their
     * fields.
     */
    @SerializedName("i_like")
    var isLiked: Boolean = false
    var likes: Int = 0
    var comments: Int = 0
    @SerializedName("fb_share")
    var shareFacebook: String? = null
    @SerializedName("tw_share")
    var shareTwitter: String? = null
    @JvmField
    var user: Profile? = null
    var level: Int = 0
    var opponentId: Int = 0
    var opponent: Profile? = null
    var globalScore: Int = 0
    var game: Game? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in the private constructor field for field; a
     * mismatch makes every later read return the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        dest.writeString(this.created)
        dest.writeInt(this.score)
        dest.writeString(this.text)
        dest.writeString(this.messageId)
        dest.writeInt(this.gameId)
        dest.writeInt(this.smileId)
        dest.writeInt(this.badgeId)
        dest.writeInt(this.duelId)
        // Parcel has no boolean write here, so the flag is stored as the byte 1 or 0. On read, any
        // non-zero byte becomes true.
        dest.writeByte((if (this.isLiked) 1 else 0).toByte())
        dest.writeInt(this.likes)
        dest.writeInt(this.comments)
        dest.writeString(this.shareFacebook)
        dest.writeString(this.shareTwitter)
        // writeParcelable also handles a null user, and readParcelable then returns null, so a
        // missing user or opponent survives the round trip as null.
        dest.writeParcelable(this.user, 0)
        dest.writeInt(this.level)
        dest.writeInt(this.opponentId)
        dest.writeParcelable(this.opponent, 0)
        dest.writeInt(this.globalScore)
        dest.writeParcelable(this.game, 0)
    }

    /**
     * This allows an empty instance that Gson or callers fill field by field.
     */
    constructor() {

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScoreData> {
            override fun createFromParcel(source: Parcel): ScoreData {
                return ScoreData(source)
            }

            override fun newArray(size: Int): Array<ScoreData?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(`in`: Parcel) {
        this.type = `in`.readString()
        this.created = `in`.readString()
        this.score = `in`.readInt()
        this.text = `in`.readString()
        this.messageId = `in`.readString()
        this.gameId = `in`.readInt()
        this.smileId = `in`.readInt()
        this.badgeId = `in`.readInt()
        this.duelId = `in`.readInt()
        this.isLiked = `in`.readByte().toInt() != 0
        this.likes = `in`.readInt()
        this.comments = `in`.readInt()
        this.shareFacebook = `in`.readString()
        this.shareTwitter = `in`.readString()
        // Passing Profile's class loader lets the parcel find the nested class when recreating it;
        // opponent and game below do the same.
        this.user = `in`.readParcelable(Profile::class.java.classLoader)
        this.level = `in`.readInt()
        this.opponentId = `in`.readInt()
        this.opponent = `in`.readParcelable(Profile::class.java.classLoader)
        this.globalScore = `in`.readInt()
        this.game = `in`.readParcelable(Game::class.java.classLoader)
    }
}
