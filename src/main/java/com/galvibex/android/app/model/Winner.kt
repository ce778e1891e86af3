/*
 * A Gson-mapped, Serializable record of one contest winner.
 */
package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One winner of a contest (ContestAndWinners).
 */
class Winner : Serializable {
    @SerializedName("rank")
    var rank: Int = 0
    @SerializedName("user")
    var user: NewProfile? = null
    /**
     * The prize in US cents, or 0 when absent.
     */
    @SerializedName("moneyUsdCents")
    var moneyUsdCents: Int = 0
}
