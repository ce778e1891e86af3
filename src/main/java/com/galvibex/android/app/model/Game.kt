/*
 * Models one game, filled in from Gson field names, copied from a NewGame, or rebuilt from a
 * Parcel. Two games count as equal when their ids match, so collections treat refreshed copies of
 * the same game as one entry. writeToParcel and the protected Parcel constructor must keep exactly
 * the same field order and types, and CREATOR sends unparcelling through that constructor. The
 * counter helpers refuse to subtract more than a count holds.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.JvmField

class Game : Parcelable, Serializable {

    @JvmField
    var id: Int = 0
    var name: String? = null
    var code: String? = null
    var description: String? = null
    var status: String? = null
    @SerializedName("is_featured")
    var featured: Int = 0
    var modified: String? = null
    var image: String? = null
    var logo: String? = null
    @SerializedName("package")
    var packageString: String? = null
    var release: Release? = null
    @SerializedName("high_score")
    var highScore: Score? = null
    var myScore: Int = 0
    var releaseSize: Long = 0
    var gamePlays: Int = 0
    var favourites: Int = 0
    var feedPromo: Int = 0
    var highScoreId: Int = 0
    var maxScoreEstimate: Int = 0
    @SerializedName("one_experience_point")
    var experiencePoint: Int = 0
    @SerializedName("gamepad_id")
    var gamePadId: Int = 0
    var genres: List<Genre> = arrayListOf()
    var developerId: Int = 0

    /**
     * The setter is private, so this value comes only from the NewGame constructor or from a
     * Parcel.
     */
    var releaseNumber: Int = 0
        private set

    var customVersion: String? = null
        private set

    var myFollowingScores: List<Score>? = ArrayList()
    var usersNotified: Int = 0

    var shortUrl: String? = null

    //Invitations
    var minInvitations: Int = 0
    @SerializedName("i_need_invitations")
    var invitationsToNeed: Int = 0

    //Battle Promo
    @SerializedName("battle_promo")
    var isBattlePromo: Boolean = false

    var isPlaceholder: Boolean = false

    var adType: String? = null
        get() {
            // Null and empty both come back as an empty string, so callers never get null.
            // writeToParcel reads through this getter, so a null adType returns from a Parcel as
            // "".
            return if (!TextUtils.isEmpty(field)) field else ""
        }
    var adUnitId: String? = null

    var developerName: String? = null
    var developerLogo: String? = null
    var isDeveloperFollowed: Boolean = false
    var developerGames: Int = 0
    var imageId: Int = 0

    var searchedTime: Long = 0

    var downloadProgress: Int = 0

    private var initDataAvailable: Boolean = false

    var isRandomPlaceholder: Boolean = false
        private set

    @SerializedName("tag")
    var tag: String? = null

    /**
     * Copies only the fields that NewGame supplies, and everything else keeps its default. When
     * release is null, packageString becomes "" and releaseNumber and releaseSize become 0.
     */
    constructor(newGame: NewGame) {
        id = newGame.id
        name = newGame.name
        code = newGame.code
        gamePadId = newGame.gamepadId
        image = newGame.image
        gamePlays = newGame.gamePlays
        myScore = newGame.myScore
        tag = newGame.tag

        //Get data from release
        packageString = if (newGame.release != null) newGame.release!!.installPackage else ""
        releaseNumber = newGame.release?.number ?: 0
        releaseSize = newGame.release?.size ?: 0L
    }

    constructor()

    /**
     * Identity rests on id alone, so two instances with id 7 are equal even if every other field
     * differs. hashCode must stay in step with this.
     */
    override fun equals(obj: Any?): Boolean {
        return (obj != null
                && obj is Game
                && (obj === this || obj.id == id))
    }

    override fun hashCode(): Int {
        // Depends only on id, matching equals; for example, id 4 gives 124.
        return id * 31
    }

    fun incrementFavourites() {
        favourites++
    }

    fun decrementFavourites() {
        // Stops at zero: when favourites is 0, the call does nothing.
        if (favourites > 0) {
            favourites--
        }
    }

    fun decrementInvitationsBy(value: Int) {
        // Subtracts only when the need can cover the value. With invitationsToNeed at 3, a value
        // of 2 leaves 1, while a value of 5 leaves 3 untouched.
        if (value <= invitationsToNeed) {
            invitationsToNeed -= value
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must match the read in the Parcel constructor, in the same order and with
     * the same type. genres, downloadProgress and initDataAvailable are not written, so a copy
     * rebuilt from a Parcel has their defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.code)
        dest.writeString(this.description)
        dest.writeString(this.status)
        dest.writeInt(this.featured)
        dest.writeString(this.modified)
        dest.writeString(this.image)
        dest.writeString(this.logo)
        dest.writeString(this.packageString)
        dest.writeParcelable(this.release, flags)
        dest.writeParcelable(this.highScore, flags)
        dest.writeInt(this.myScore)
        dest.writeLong(this.releaseSize)
        dest.writeInt(this.gamePlays)
        dest.writeInt(this.favourites)
        dest.writeInt(this.feedPromo)
        dest.writeInt(this.highScoreId)
        dest.writeInt(this.maxScoreEstimate)
        dest.writeInt(this.experiencePoint)
        dest.writeInt(this.gamePadId)
        dest.writeInt(this.developerId)
        dest.writeInt(this.releaseNumber)
        dest.writeString(this.customVersion)
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.myFollowingScores)
        dest.writeInt(this.usersNotified)
        dest.writeString(this.shortUrl)
        dest.writeInt(this.minInvitations)
        dest.writeInt(this.invitationsToNeed)
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        dest.writeByte((if (this.isBattlePromo) 1 else 0).toByte())
        dest.writeByte((if (this.isPlaceholder) 1 else 0).toByte())
        dest.writeString(this.adType)
        dest.writeString(this.adUnitId)
        dest.writeString(this.developerName)
        dest.writeString(this.developerLogo)
        dest.writeByte((if (this.isDeveloperFollowed) 1 else 0).toByte())
        dest.writeInt(this.developerGames)
        dest.writeInt(this.imageId)
        dest.writeLong(this.searchedTime)
        dest.writeByte((if (this.isRandomPlaceholder) 1 else 0).toByte())
        dest.writeString(this.tag)
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Reordering either side shifts every
     * later value into the wrong field.
     */
    protected constructor(`in`: Parcel) {
        this.id = `in`.readInt()
        this.name = `in`.readString()
        this.code = `in`.readString()
        this.description = `in`.readString()
        this.status = `in`.readString()
        this.featured = `in`.readInt()
        this.modified = `in`.readString()
        this.image = `in`.readString()
        this.logo = `in`.readString()
        this.packageString = `in`.readString()
        this.release = `in`.readParcelable(Release::class.java.classLoader)
        this.highScore = `in`.readParcelable(Score::class.java.classLoader)
        this.myScore = `in`.readInt()
        this.releaseSize = `in`.readLong()
        this.gamePlays = `in`.readInt()
        this.favourites = `in`.readInt()
        this.feedPromo = `in`.readInt()
        this.highScoreId = `in`.readInt()
        this.maxScoreEstimate = `in`.readInt()
        this.experiencePoint = `in`.readInt()
        this.gamePadId = `in`.readInt()
        this.developerId = `in`.readInt()
        this.releaseNumber = `in`.readInt()
        this.customVersion = `in`.readString()
        this.myFollowingScores = `in`.createTypedArrayList(Score.CREATOR)
        this.usersNotified = `in`.readInt()
        this.shortUrl = `in`.readString()
        this.minInvitations = `in`.readInt()
        this.invitationsToNeed = `in`.readInt()
        this.isBattlePromo = `in`.readByte().toInt() != 0
        this.isPlaceholder = `in`.readByte().toInt() != 0
        this.adType = `in`.readString()
        this.adUnitId = `in`.readString()
        this.developerName = `in`.readString()
        this.developerLogo = `in`.readString()
        this.isDeveloperFollowed = `in`.readByte().toInt() != 0
        this.developerGames = `in`.readInt()
        this.imageId = `in`.readInt()
        this.searchedTime = `in`.readLong()
        this.isRandomPlaceholder = `in`.readByte().toInt() != 0
        this.tag = `in`.readString()
    }

    companion object {

        const val TAG_UPDATED: String = "updated"
        const val TAG_NEW_GAME: String = "new"
        const val TAG_EARLY_ACCESS: String = "early_access"
        const val TAG_PREMIUM: String = "premium"

        const val BUG: String = "bug"

        @JvmField
        val CREATOR: Parcelable.Creator<Game> = object : Parcelable.Creator<Game> {
            override fun createFromParcel(source: Parcel): Game {
                return Game(source)
            }

            override fun newArray(size: Int): Array<Game?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps each NewGame through the NewGame constructor and keeps the input order; an empty
         * input gives an empty list.
         */
        fun convertNewGamesToGame(newGames: List<NewGame>): List<Game> {
            val result = ArrayList<Game>()
            for (newGame in newGames) {
                result.add(Game(newGame))
            }
            return result
        }
    }
}
