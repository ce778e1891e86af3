/*
 * Models a mining event read from JSON through Gson field names and passed between Android
 * components as Parcelable or Serializable. Its raw string codes for claim, entry and upgrade type
 * are mapped to companion enums, with a fallback for any unrecognised value. Start and end checks
 * compare the timestamps with the current time through DateUtils.millisUntil, so state, canBoost,
 * canClaim and activeBoost can change between reads even when no field does. Amounts are
 * micro-token Longs, and the rate-based values use the joined user's current speed, or the event's
 * basic speed when no user is present.
 */
package com.galvibex.android.app.model.mining

import android.os.Parcelable
import com.galvibex.android.app.model.Token
import com.galvibex.android.app.model.VirtualToken
import com.galvibex.android.app.model.luckyGame.Partner
import com.galvibex.android.app.utility.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.min
import kotlinx.android.parcel.Parcelize

@Parcelize
class Mining(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("main")
    var main: Boolean,
    @SerializedName("upgradeType")
    var upgradeType: String, // custom, legacy
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("entryType")
    var entryType: String,
    @SerializedName("claimType")
    var claimType: String,
    @SerializedName("codeInfo")
    var codeInfo: String?,
    @SerializedName("promoUrl")
    var promoUrl: String?,
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("startTimestamp")
    var startTimestamp: String,
    @SerializedName("endTimestamp")
    var endTimestamp: String,
    @SerializedName("currency")
    var currency: Token,
    @SerializedName("pool")
    var pool: MiningPool,
    @SerializedName("booster")
    var booster: MiningBooster,
    @SerializedName("storage")
    var storage: MiningStorage,
    @SerializedName("speed")
    var speed: MiningSpeed,
    @SerializedName("miningUser")
    var miningUser: MiningUser?,
    @SerializedName("partner")
    var partner: Partner?
) : Parcelable, Serializable {

    /**
     * Only the exact string "activity_after_event_end" selects activity claiming, and every other
     * value, including unknown ones, falls back to automatic.
     */
    fun getClaimType(): ClaimType = if (claimType == "activity_after_event_end") ClaimType.ACTIVITY_AFTER_EVENT_END else ClaimType.AUTOMATIC_AFTER_SESSION_END

    /**
     * Only "code" requires an entry code, and any other string is treated as open.
     */
    fun getEntryType(): EntryType = if (entryType == "code") EntryType.CODE else EntryType.OPEN

    /**
     * Only "legacy" selects legacy upgrades, and anything else counts as custom.
     */
    fun getUpgradeType(): UpgradeType = if (upgradeType == "legacy") UpgradeType.LEGACY else UpgradeType.CUSTOM

    /**
     * The test is exact equality with zero, so only a pool with nothing remaining reports fully
     * mined.
     */
    val isFullyMined: Boolean get() = pool.remainingMicroToken == 0L

    /**
     * Upgrades paid with "currency" or "friends" map to their enum values, and any other costType
     * yields NONE.
     */
    val miningUpgradeType: MiningUpgradeType
        get() = when {
            speed == null -> MiningUpgradeType.NONE
            speed.costType == "currency" -> MiningUpgradeType.CURRENCIES
            speed.costType == "friends" -> MiningUpgradeType.FRIENDS
            else -> MiningUpgradeType.NONE
        }

    /**
     * The price grows linearly with upgrades already bought: a default of 100 with an increase of
     * 50 after 2 improvements costs 100 + 50 × 2 = 200. Without a user the count is 0, so the
     * default price applies.
     */
    val nextStorageUpgradePrice
        get() = storage.costDefaultMicroToken + (storage.costIncreaseMicroToken * ((miningUser?.countOfStorageImprovements) ?: 0))

    val nextSpeedUpgradePrice
        get() = speed.costDefaultMicroToken + (speed.costIncreaseMicroToken * ((miningUser?.countOfSpeedImprovements) ?: 0))

    // speed is per hour, 3.6E6 milliseconds in an hour
    val timeToClaim: Long
        get() = ((((miningUser?.currentSessionMicroToken ?: 0L) - (miningUser?.currentSessionMicroTokenMined ?: 0L)).toFloat()) / ((miningUser?.currentSpeedMicroToken ?: speed.basicSpeedMicroToken) / 3.6E6f)).toLong()

    /**
     * The speed is multiplied by the active boost's multiplier and then truncated: 2,000,000 per
     * hour with a 1.5 multiplier gives 3,000,000.
     */
    val miningRate: Long
        get() = ((miningUser?.currentSpeedMicroToken
            ?: speed.basicSpeedMicroToken) * (activeBoost?.multiplier
            ?: 1.0)).toLong()

    /**
     * Branch order decides overlaps. A user whose session has ended sees MINING_SESSION_ENDED even
     * when the pool is empty, and a visitor who has not joined sees FULLY_MINED only when nothing
     * remains.
     */
    val state: State
        get() = when {
            !started() -> State.MINING_NOT_STARTED
            ended() -> State.MINING_ENDED
            miningUser == null && !isFullyMined -> State.BEFORE_FIRST_MINING_SESSION
            miningUser?.miningSessionEnded == true -> State.MINING_SESSION_ENDED
            isFullyMined -> State.FULLY_MINED

            else -> State.DURING_MINING_SESSION
        }

    fun isJoined() = miningUser != null

    /**
     * Only two combinations pass: custom upgrades with automatic claiming, and legacy upgrades
     * with activity claiming.
     */
    val isSupported: Boolean
        get() =
            !((getClaimType() != ClaimType.AUTOMATIC_AFTER_SESSION_END && getUpgradeType() == UpgradeType.CUSTOM) ||
                (getUpgradeType() == UpgradeType.LEGACY && getClaimType() != ClaimType.ACTIVITY_AFTER_EVENT_END))

    val isLocked: Boolean get() = !isJoined() && getEntryType() == EntryType.CODE

    /**
     * Without a user the comparison is null against capCount, which is false.
     */
    val isMaxRateSpeedReached: Boolean get() = miningUser?.countOfSpeedImprovements == speed.capCount

    val isMaxStorageCapacityReached: Boolean get() = miningUser?.countOfStorageImprovements == storage.capCount

    /**
     * Friend-paid upgrades are capped by the friend count: a cap of 5 with 3 friends allows 3, and
     * no user allows 0.
     */
    val upgradeSpeedCapCount: Int get() = if (miningUpgradeType == MiningUpgradeType.CURRENCIES) speed.capCount else min(speed.capCount, miningUser?.friendsCount ?: 0)

    /**
     * With a basic capacity of 1000, an increase of 200 and a cap of 5, the result is 1000 + 200 ×
     * 5 = 2000.
     */
    val maxMiningCapacity: Long get() = storage.basicCapacityMicroToken + (storage.upgradeIncreaseMicroToken * storage.capCount)

    /**
     * A negative value means the start has already passed, so at exactly zero milliseconds the
     * event does not yet count as started.
     */
    fun started(): Boolean = DateUtils.millisUntil(startTimestamp) < 0

    fun ended(): Boolean = DateUtils.millisUntil(endTimestamp) < 0

    /**
     * Requiring activeBoost to be null keeps boosts from overlapping, and every listed condition
     * must hold.
     */
    fun canBoost(): Boolean =
        activeBoost == null && booster.enabled && started() && pool.remainingMicroToken != 0L && !ended() && !maxToClaimReached() && miningUser != null

    fun canClaim(): Boolean =
        ended() && minToClaimReached() && miningUser != null

    val isBoosterEnabled: Boolean get() = booster.enabled

    /**
     * This uses the same formula as maxMiningCapacity, so both always return equal values.
     */
    val extraStorageCapacity: Long get() = storage.basicCapacityMicroToken + (storage.upgradeIncreaseMicroToken * storage.capCount)

    val activeBoost: MiningBooster2?
        get() {
            // The local copy gives the loop a stable reference, because the property is a var.
            val miningUser = this.miningUser
            // The first booster in list order whose window strictly contains the current moment
            // wins, even if later ones also match.
            miningUser?.boosters?.forEach { booster ->
                if (DateUtils.millisUntil(booster.startTimestamp) < 0 && DateUtils.millisUntil(booster.endTimestamp) > 0) {
                    return booster
                }
            }
            return null
        }

    fun getMiningRateString(minimalDecimalNumbers: Int = 0): String {
        // The number passed is the boosted miningRate, not the base speed.
        return VirtualToken.getNumberAsAcronym(miningRate, false, 6, minimalDecimalNumbers)
    }

    /**
     * Both bounds are inclusive, and a missing user counts as 0 mined, so a minimum of 0 is
     * reached even before joining.
     */
    fun minToClaimReached(): Boolean =
        pool.minToClaimMicroToken <= ((miningUser?.currentSessionMicroTokenMined) ?: 0L)

    fun maxToClaimReached(): Boolean =
        pool.maxToClaimMicroToken <= ((miningUser?.currentSessionMicroTokenMined) ?: 0L)

    companion object {
        enum class State {
            MINING_NOT_STARTED,
            BEFORE_FIRST_MINING_SESSION,
            DURING_MINING_SESSION,
            MINING_SESSION_ENDED,
            FULLY_MINED,
            MINING_ENDED
        }

        enum class MiningUpgradeType {
            FRIENDS, CURRENCIES, NONE
        }

        enum class ClaimType {
            ACTIVITY_AFTER_EVENT_END, AUTOMATIC_AFTER_SESSION_END
        }

        enum class EntryType {
            OPEN, CODE
        }

        enum class UpgradeType {
            CUSTOM, LEGACY
        }

        // The fixed sample has no user, so isJoined is false and upgrade prices fall back to the
        // defaults, which are all zero here.
        fun getTestInstance(): Mining = Mining(
            id = 108,
            main = true,
            upgradeType = "custom",
            name = "Test mining",
            description = "test mining",
            entryType = "open",
            claimType = "activity_after_event_end",
            codeInfo = "",
            promoUrl = null,
            imageUrl = "https://cdn.example/images/mining.png",
            startTimestamp = "2024-11-19T12:00:00+00:00",
            endTimestamp = "2024-12-31T12:00:00+00:00",
            currency = Token(
                1,
                "Tickets",
                "TICKET",
                "soft",
                1,
                "https://cdn.example/images/ticket"
            ),
            pool = MiningPool(
                1_000_000_000_000L,
                100_000_000_000_000L,
                1_000_000L,
                10_000_000_000L
            ),
            booster = MiningBooster(
                10,
                5.0,
                "ads",
                null,
                true
            ),
            storage = MiningStorage(
                0L,
                0L,
                0,
                0L,
                0L,
                Token(
                    2,
                    "Gems",
                    "GEM",
                    "soft",
                    1,
                    "https://cdn.example/images/gem"
                )
            ),
            speed = MiningSpeed(
                0L,
                0L,
                0,
                0L,
                0L,
                "currency",
                Token(
                    2,
                    "Gems",
                    "GEM",
                    "soft",
                    1,
                    "https://cdn.example/images/gem"
                )
            ),
            miningUser = null,
            partner = Partner.getTestInstance()
        )
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
}
