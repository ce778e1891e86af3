/*
 * Holds one contest as mapped from JSON by the Gson names below and answers whether the user may
 * enter it and whether its draw is still ahead. Entry is judged against a ticket count stored in
 * preferences under "pref_user_tickets". For parceling, the whole object goes through Java
 * serialization, so the parcel holds every serializable field. The companion keeps the most recent
 * contest in memory in lastContest and in preferences under "extra_contest": saveContest writes
 * both, and getContest reads preferences only when the cached value is null.
 */
package com.galvibex.android.app.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.galvibex.android.app.utility.DateUtils
import com.galvibex.android.app.utility.PrefsUtils
import java.io.Serializable

class Contest() : Parcelable, Serializable {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("prizeUsd")
    var prizeUsd: Int = 0
    @SerializedName("drawTimestamp")
    lateinit var drawTimestamp: String
    @SerializedName("participantsCount")
    var participantsCount: Int = 0

    @SerializedName("coverImage")
    var coverImage: String? = null
    @SerializedName("detailImage")
    var detailImage: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("totalPrizePoolUsdCents")
    var totalPrizePoolUsdCents: Int = 0
    @SerializedName("secondaryPrizes")
    var secondaryPrizes: ArrayList<SecondaryPrize> = ArrayList()
    @SerializedName("ticketsInputMode")
    var ticketsInputMode: String? = null
    @SerializedName("myManualTicketsInput")
    var myManualTicketsInput: Int? = 0
    @SerializedName("minimumTicketsForParticipation")
    var minimumTicketsForParticipation: Int = 0
    @SerializedName("url")
    var url: String? = null


    /**
     * Returns false whenever the stored ticket count is 0, even with a manual input. Otherwise a
     * positive manual input is enough, and without one the count must reach the minimum: 300
     * tickets, minimum 500 and manual input 0 gives false, while manual input 2 gives true.
     */
    fun canEnter(): Boolean {
        val userTickets = PrefsUtils.getInt("pref_user_tickets")
        if (userTickets == 0) return false

        // A null from JSON counts as no manual input.
        val myManualTicketsInput = this.myManualTicketsInput ?: 0
        return if (myManualTicketsInput > 0) {
            true
        } else {
            userTickets >= minimumTicketsForParticipation
        }
    }

    /**
     * drawTimestamp is lateinit, so calling this before it is set throws
     * UninitializedPropertyAccessException; only a positive number of millis counts as live.
     */
    fun isLive() : Boolean = DateUtils.millisUntil(drawTimestamp) > 0L

    fun getInputType(): InputType {
        // TextUtils.equals accepts null, so a missing mode, or any value other than exactly
        // "manual", gives AUTO.
        return if (TextUtils.equals(ticketsInputMode, "manual")) Contest.InputType.MANUAL else Contest.InputType.AUTO
    }

    enum class InputType {
        MANUAL,
        AUTO
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Serializable form, which carries every field; createFromParcel reads it back.
        out.writeSerializable(this)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Contest> = object : Parcelable.Creator<Contest> {
            override fun createFromParcel(`in`: Parcel): Contest {
                // Returns a new deserialized copy, not the instance that was written.
                return `in`.readSerializable() as Contest
            }

            override fun newArray(size: Int): Array<Contest?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Fills only the fields needed for entry and draw checks; name, images and url stay null.
         */
        fun createTestContest(): Contest {
            val contest = Contest()
            contest.id = 1
            contest.prizeUsd = 10000
            contest.drawTimestamp = DateUtils.now()
            contest.totalPrizePoolUsdCents = 10000
            contest.minimumTicketsForParticipation = 500
            return contest
        }

        /**
         * Assigning this directly changes only the cache, not preferences.
         */
        var lastContest: Contest? = null

        fun getContest(): Contest? {
            // If preferences hold nothing, this stays null and preferences are read again on the
            // next call.
            if (lastContest == null) {
                lastContest = PrefsUtils.getObject("extra_contest", Contest::class.java)
            }
            return lastContest
        }

        fun saveContest(contest: Contest?) {
            // The cache is set first, so getContest returns this value even if nothing is stored;
            // passing null sends the next getContest back to preferences.
            Contest.lastContest = contest
            PrefsUtils.putObject("extra_contest", contest)
        }

    }

}
