/*
 * Holds Gson-mapped prize lists in four categories, tickets, money, booster and gmeeToken. Each
 * Prize has an id and an optional Reward. Both classes are Parcelable through @Parcelize.
 */
package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

class TicketAndMoneyPrize {
  @SerializedName("tickets")
  var tickets: ArrayList<Prize> = ArrayList()
  @SerializedName("money")
  var money: ArrayList<Prize> = ArrayList()
  @SerializedName("booster")
  var booster: ArrayList<Prize> = ArrayList()
  @SerializedName("gmeeToken")
  var gmeeToken: ArrayList<Prize> = ArrayList()

  @Parcelize
  class Prize(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("reward")
    var reward: Reward? = null
  ) : Parcelable {

    // A prize with no Reward at all counts as a booster, so a Prize whose Reward is all zeros is
    // still not a booster.
    fun isBooster(): Boolean = reward == null
    fun isGmee(): Boolean{
      // A null reward gives false, and so does a gmeeTokenCents of 0 or below.
      val reward: Reward = reward ?: return false
      return reward.gmeeTokenCents > 0
    }
  }

  @Parcelize
  class Reward(
    @SerializedName("tickets")
    var tickets: Int = 0,
    @SerializedName("usdCents")
    var usdCents: Int = 0,
    @SerializedName("gmeeTokenCents")
    var gmeeTokenCents: Int = 0
  ) : Parcelable, Serializable
}
