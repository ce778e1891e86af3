/*
 * Holds one user's account data, which Gson fills from JSON: each @SerializedName maps a server
 * key onto a field whose name may differ. Profiles travel between Android components as
 * Parcelables; writeToParcel and the Parcel constructor must list fields in the same order and
 * with the same types. The NewApiProfile constructor copies a second response shape into the same
 * fields. The companion object caches the logged-in user in memory and persists it through
 * PrefsUtils under "extra_profile". Equality and hashing depend on id alone, so two instances with
 * the same id count as the same user.
 */
package com.galvibex.android.app.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.galvibex.android.app.model.profile.NewApiProfile
import com.galvibex.android.app.utility.PrefsUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * This model represents single profile.
 */
open class Profile() : Parcelable, Serializable {

    /**
     * Identity of the profile; equals, hashCode, isMyProfile, isMyId and amI all compare this
     * value and nothing else.
     */
    @JvmField
    var id: Int = 0

    /**
     * Filled from the JSON key "api_uuid" and read back through getAuthToken; it is the first
     * value written to and read from a parcel.
     */
    @SerializedName("api_uuid")
    private var authToken: String? = null

    // push settings
    @JvmField
    var pushAllowed: Int = 0
    /**
     * The push fields are stored as Ints: 1 means enabled and 0 disabled. The is…Allowed checks
     * test for exactly 1, so a stored 2 reads as disabled.
     */
    @JvmField
    var pushNewFollowers: Int = 0
    @JvmField
    var pushBeat: Int = 0

    // profile personal
    @SerializedName("username")
    @JvmField
    var email: String? = null
    private var password: String? = null
    @SerializedName("firstname")
    @JvmField
    var firstName: String? = null
    @SerializedName("lastname")
    @JvmField
    var lastName: String? = null
    @SerializedName("nickname")
    @JvmField
    var nickName: String? = null
    /**
     * The social network names and ids below are copied only from JSON, parcels or setters; the
     * NewApiProfile constructor fills only googleId and appleId.
     */
    @SerializedName("fb_name")
    private var facebookName: String? = null
    @SerializedName("tw_name")
    private var twitterName: String? = null
    @JvmField
    var gender: String? = null
    @JvmField
    var birthDate: String? = null
    @JvmField
    var photo: String? = null
    @JvmField
    var countryId: String? = null
    @SerializedName("google_id")
    private var googleId: String? = null
    @SerializedName("apple_id")
    private var appleId: String? = null
    @SerializedName("fbak_uid")
    private var accountKitUid: String? = null
    @SerializedName("tw_uid")
    private var twitterUid: String? = null

    // profile state
    @SerializedName("follower_count")
    private var followersCount: Int = 0
    @SerializedName("following_count")
    @JvmField
    var followingCount: Int = 0
    @SerializedName("share_url")
    @JvmField
    var shareUrl: String? = null
    /**
     * Starts as an empty list, but it can become null through setFavouriteGames or a parcel that
     * held no list. hasFavouriteGames covers both cases.
     */
    private var favouriteGames: List<Game>? = ArrayList()
    private var isNewRegistration: Boolean = false
    private var isMissingEmail: Boolean = false
    private var missingGender: Boolean = false
    @JvmField
    var level: Int = 0
    @SerializedName("global_score")
    @JvmField
    var experience: Int = 0
    private var registeredUserId: Int = 0
    @SerializedName("registered")
    private var isRegistered: Boolean = false
    @SerializedName("age_range_min")
    private var minAgeRange: Int = 0
    @SerializedName("age_range_max")
    private var maxAgeRange: Int = 0
    private var isJoined: Boolean = false
    private var isInvited: Boolean = false
    @SerializedName("battle_diamonds")
    @JvmField
    var battleDiamonds: Int = 0
    @SerializedName("gamee_title")
    private var isGameeMaster: Boolean = false
    @SerializedName("last_activity")
    private var lastActivity: String? = null
    @SerializedName("phone")
    @JvmField
    var phone: String? = null
    @SerializedName("phone_prefix")
    private var phonePrefix: String? = null
    @SerializedName("phone_hash")
    private var phoneHash: String? = null
    /**
     * Bound to the generic JSON key "type", so any response that has a "type" field sets this
     * reaction string.
     */
    @SerializedName("type")
    private var reaction: String? = null
    @SerializedName("verified")
    private var isVerified: Boolean = false
    @SerializedName("level_title")
    private var levelTitle: String? = null
    @SerializedName("verified_url")
    private var verifiedUrl: String? = null
    @SerializedName("verified_bio")
    private var verifiedBio: String? = null
    @SerializedName("is_email_verified")
    private var isVerifiedEmail: Boolean = false
    @SerializedName("profile_cover_id")
    @JvmField
    var coverId: String? = null
    @SerializedName("follows_me")
    private var isFollowsMe: Boolean = false
    /**
     * Local-only state such as searchedTime, photoBitmap and the placeholder and checked flags has
     * no JSON key match. It is set through setters and carried only through parcels.
     */
    private var searchedTime: Long = 0
    private var photoBitmap: Bitmap? = null

    /**
     * An Int flag from "is_anonymous". isAnonymous_2 treats any non-zero value as anonymous, while
     * isAnonymous() returns the raw number.
     */
    @SerializedName("is_anonymous")
    private var isAnonymous: Int = 0
    private var isEmptyProfile: Boolean = false
    private var isPlaceholder: Boolean = false
    private var isAllPlaceholder: Boolean = false
    private var placeholderText: String? = null
    private var isChecked: Boolean = false
    private var isMissingPassword: Boolean = false

    @SerializedName("profile_url")
    private var profileUrl: String? = null
    @JvmField
    var membershipType: String? = null

    @SerializedName("referral_code")
    private var referralCode: String? = null

    /**
     * Builds a list placeholder entry; every other field keeps its default, including id 0.
     */
    constructor(isPlaceholder: Boolean) : this() {
        this.isPlaceholder = isPlaceholder
    }

    /**
     * Builds a profile that carries only an id. This is enough for equality and set lookups,
     * because those use id alone.
     */
    constructor(id: Int) : this() {
        this.id = id
    }

    /**
     * Multiplies id by 31, which matches equals because both depend only on id. For example, id 3
     * hashes to 93, and a large id wraps around on Int overflow without failing.
     */
    override fun hashCode(): Int {
        return id * 31
    }

    /**
     * A null value or a non-Profile returns false first. Otherwise any two profiles with the same
     * id are equal, even if every other field differs, so hash-based collections keep one entry
     * per id.
     */
    override fun equals(o: Any?): Boolean {
        if (o == null || o !is Profile) {
            return false
        }
        return if (this === o) true else id == o.id
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in a fixed order that the Parcel constructor reads back one-to-one. Adding, removing
     * or reordering a write without the matching read shifts every later value. Each Boolean is
     * stored as a single byte, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.authToken)
        dest.writeInt(this.id)
        dest.writeInt(this.pushAllowed)
        dest.writeInt(this.pushNewFollowers)
        dest.writeInt(this.pushBeat)
        dest.writeString(this.email)
        dest.writeString(this.password)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.nickName)
        dest.writeString(this.facebookName)
        dest.writeString(this.twitterName)
        dest.writeString(this.gender)
        dest.writeString(this.birthDate)
        dest.writeString(this.photo)
        dest.writeString(this.countryId)
        dest.writeString(this.googleId)
        dest.writeString(this.appleId)
        dest.writeString(this.accountKitUid)
        dest.writeString(this.twitterUid)
        // Goes through the open getter, so a subclass override decides which count is written.
        dest.writeInt(getFollowersCount())
        dest.writeInt(this.followingCount)
        dest.writeString(this.shareUrl)
        // writeTypedList stores a length before the items; a null list is written as a marker that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(this.favouriteGames)
        dest.writeByte((if (this.isNewRegistration) 1 else 0).toByte())
        dest.writeByte((if (this.isMissingEmail) 1 else 0).toByte())
        dest.writeByte((if (this.missingGender) 1 else 0).toByte())
        dest.writeInt(this.level)
        dest.writeInt(this.experience)
        dest.writeInt(this.registeredUserId)
        dest.writeByte((if (this.isRegistered) 1 else 0).toByte())
        dest.writeInt(this.minAgeRange)
        dest.writeInt(this.maxAgeRange)
        dest.writeByte((if (this.isJoined) 1 else 0).toByte())
        dest.writeByte((if (this.isInvited) 1 else 0).toByte())
        dest.writeInt(this.battleDiamonds)
        dest.writeByte((if (this.isGameeMaster) 1 else 0).toByte())
        dest.writeString(this.lastActivity)
        dest.writeString(this.phone)
        dest.writeString(this.phonePrefix)
        dest.writeString(this.phoneHash)
        dest.writeString(this.reaction)
        dest.writeByte((if (this.isVerified) 1 else 0).toByte())
        // Also uses the open getter, so a subclass's level title is written instead of the raw
        // field.
        dest.writeString(getLevelTitle())
        dest.writeString(this.verifiedUrl)
        dest.writeString(this.verifiedBio)
        dest.writeByte((if (this.isVerifiedEmail) 1 else 0).toByte())
        dest.writeString(this.coverId)
        dest.writeByte((if (this.isFollowsMe) 1 else 0).toByte())
        dest.writeLong(this.searchedTime)
        // The bitmap's pixel data is written into the parcel along with the text fields.
        dest.writeParcelable(this.photoBitmap, flags)
        dest.writeInt(this.isAnonymous)
        dest.writeByte((if (this.isEmptyProfile) 1 else 0).toByte())
        dest.writeByte((if (this.isPlaceholder) 1 else 0).toByte())
        dest.writeByte((if (this.isAllPlaceholder) 1 else 0).toByte())
        dest.writeString(this.placeholderText)
        dest.writeByte((if (this.isChecked) 1 else 0).toByte())
        dest.writeByte((if (this.isMissingPassword) 1 else 0).toByte())
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. The Kotlin types must match
     * too: readInt for writeInt, readByte for the Boolean bytes, readLong for searchedTime. Any
     * mismatch corrupts every value after it.
     */
    protected constructor(`in`: Parcel) : this() {
        this.authToken = `in`.readString()
        this.id = `in`.readInt()
        this.pushAllowed = `in`.readInt()
        this.pushNewFollowers = `in`.readInt()
        this.pushBeat = `in`.readInt()
        this.email = `in`.readString()
        this.password = `in`.readString()
        this.firstName = `in`.readString()
        this.lastName = `in`.readString()
        this.nickName = `in`.readString()
        this.facebookName = `in`.readString()
        this.twitterName = `in`.readString()
        this.gender = `in`.readString()
        this.birthDate = `in`.readString()
        this.photo = `in`.readString()
        this.countryId = `in`.readString()
        this.googleId = `in`.readString()
        this.appleId = `in`.readString()
        this.accountKitUid = `in`.readString()
        this.twitterUid = `in`.readString()
        // Passes the value through the open setter, so a subclass override receives it just as it
        // would from the NewApiProfile constructor.
        setFollowersCount(`in`.readInt())
        this.followingCount = `in`.readInt()
        this.shareUrl = `in`.readString()
        // Rebuilds the games with Game.CREATOR; the result is null when the writer stored a null
        // list.
        this.favouriteGames = `in`.createTypedArrayList(Game.CREATOR)
        // A byte is decoded as true for any non-zero value, which matches the 1 or 0 that
        // writeToParcel stores.
        this.isNewRegistration = `in`.readByte().toInt() != 0
        this.isMissingEmail = `in`.readByte().toInt() != 0
        this.missingGender = `in`.readByte().toInt() != 0
        this.level = `in`.readInt()
        this.experience = `in`.readInt()
        this.registeredUserId = `in`.readInt()
        this.isRegistered = `in`.readByte().toInt() != 0
        this.minAgeRange = `in`.readInt()
        this.maxAgeRange = `in`.readInt()
        this.isJoined = `in`.readByte().toInt() != 0
        this.isInvited = `in`.readByte().toInt() != 0
        this.battleDiamonds = `in`.readInt()
        this.isGameeMaster = `in`.readByte().toInt() != 0
        this.lastActivity = `in`.readString()
        this.phone = `in`.readString()
        this.phonePrefix = `in`.readString()
        this.phoneHash = `in`.readString()
        this.reaction = `in`.readString()
        this.isVerified = `in`.readByte().toInt() != 0
        setLevelTitle(`in`.readString())
        this.verifiedUrl = `in`.readString()
        this.verifiedBio = `in`.readString()
        this.isVerifiedEmail = `in`.readByte().toInt() != 0
        this.coverId = `in`.readString()
        this.isFollowsMe = `in`.readByte().toInt() != 0
        this.searchedTime = `in`.readLong()
        // Uses the Bitmap class loader so the framework can rebuild the bitmap object.
        this.photoBitmap = `in`.readParcelable(Bitmap::class.java.classLoader)
        this.isAnonymous = `in`.readInt()
        this.isEmptyProfile = `in`.readByte().toInt() != 0
        this.isPlaceholder = `in`.readByte().toInt() != 0
        this.isAllPlaceholder = `in`.readByte().toInt() != 0
        this.placeholderText = `in`.readString()
        this.isChecked = `in`.readByte().toInt() != 0
        this.isMissingPassword = `in`.readByte().toInt() != 0
    }

    /**
     * Maps the nested API model onto the flat fields. personal, social and gamee are dereferenced
     * with !!, so a null in any of them throws NullPointerException. settings, identities and
     * about are optional; when settings is null, all three push flags stay 0.
     */
    constructor(user: NewApiProfile) : this() {
        this.id = user.id
        if (user.settings != null) {
            // Each Boolean setting becomes the 1/0 Int that the push checks compare against 1.
            this.pushAllowed = if (user.settings!!.isPushAllowed) 1 else 0
            this.pushNewFollowers = if (user.settings!!.isPushNewFollowers) 1 else 0
            this.pushBeat = if (user.settings!!.isPushBeat) 1 else 0
        }
        this.email = user.personal!!.username
        this.firstName = user.personal!!.firstname
        this.lastName = user.personal!!.lastname
        this.nickName = user.personal!!.nickname
        this.gender = user.personal!!.gender
        this.birthDate = user.personal!!.birthDate
        this.photo = user.personal!!.photo
        this.countryId = user.personal!!.countryId
        this.phone = user.personal!!.phone
        // This value can be overwritten below: when about is present, about.isVerified replaces
        // it.
        this.isVerified = user.personal!!.isVerified
        this.verifiedBio = user.personal!!.verifiedBio
        this.verifiedUrl = user.personal!!.verifiedUrl
        // Each identity id is copied only when both identities and that provider's block exist;
        // otherwise the field stays null.
        if (user.identities != null && user.identities!!.google != null) {
            this.googleId = user.identities!!.google!!.googleId
        }
        if (user.identities != null && user.identities!!.apple != null) {
            this.appleId = user.identities!!.apple!!.appleId
        }
        // The follower and following counts go through different paths: followers through the open
        // setter, following straight into the field.
        setFollowersCount(user.social!!.followingCount)
        this.followingCount = user.social!!.followedCount
        this.isFollowsMe = user.social!!.iAmFollowed
        setLevelTitle(user.gamee!!.levelTitle)
        this.coverId = user.gamee!!.profileCoverId
        this.shareUrl = user.gamee!!.shareUrl
        this.profileUrl = user.gamee!!.profileUrl
        this.level = user.gamee!!.level
        this.experience = user.gamee!!.experience
        this.membershipType = user.gamee!!.membershipType

        // Every flag in this block, and referralCode, which is read from gamee, is set only when
        // about is present. Without about, all of them keep their defaults of false, 0 or null.
        if (user.about != null) {
            this.isVerified = user.about!!.isVerified
            this.isVerifiedEmail = user.about!!.isEmailVerified
            this.isMissingEmail = user.about!!.isMissingEmail
            this.missingGender = user.about!!.isMissingGender
            this.isAnonymous = if (user.about!!.isAnonymous) 1 else 0
            this.isNewRegistration = user.about!!.isNewRegistration
            this.referralCode = user.gamee!!.referralCode
            this.isMissingPassword = user.about!!.isMissingPassword
        }
    }

    /**
     * Get the full name of current [Profile].
     *
     * @return Full name, i.e. [Profile.firstName] + [Profile.lastName].
     */
    val fullName: String
        get() = if (firstName != null && lastName != null) {
            // Needs both parts to be non-null. For example, "Ann" and "Lee" give "Ann Lee", and an
            // empty lastName gives "Ann " with a trailing space.
            String.format("%s %s", firstName, lastName)
        } else {
            ""
        }

    /**
     * Get the first name of current [Profile] with the first
     * character of his [Profile.lastName].
     *
     * @return First name, i.e. [Profile.firstName] + " " + first character of [Profile.lastName] + ".".
     */
    val firstNameWithLastNameOneChar: String
        get() = if (firstName != null && lastName != null && lastName!!.isNotEmpty()) {
            // Needs a non-empty lastName before indexing its first character. For example, "Ann"
            // and "Lee" give "Ann L.", and a missing or empty lastName gives "".
            String.format("%s %s.", firstName, lastName!![0])
        } else {
            ""
        }

    /**
     * Boolean view of the Int flag: 0 means not anonymous and any other value means anonymous.
     */
    fun isAnonymous_2(): Boolean {
        return isAnonymous != 0
    }

    /**
     * Needs level 5 or higher and at least one follower. For example, level 5 with 1 follower is
     * true, while level 4 with 100 followers, or level 9 with 0 followers, is false.
     */
    fun canCreateBattle(): Boolean {
        return level >= 5 && getFollowersCount() > 0
    }

    /**
     * Reads through the open getter, so a subclass's title counts here.
     */
    fun hasLevelTitle(): Boolean {
        return getLevelTitle() != null
    }

    /**
     * Only positive amounts are added. For example, 100 plus 20 gives 120, and 0 or -5 leave it at
     * 100.
     */
    fun incrementExperienceBy(exp: Int) {
        if (exp > 0) {
            experience += exp
        }
    }

    /**
     * Always false here; subclasses may override it.
     */
    open fun isVIP(): Boolean = false

    fun hasFavouriteGames(): Boolean {
        return favouriteGames != null && favouriteGames!!.size > 0
    }

    /**
     * True only when both names are non-null, even if they are empty strings; this is the same
     * test fullName uses.
     */
    fun hasName(): Boolean {
        return firstName != null && lastName != null
    }

    /**
     * Uses the loggedInUser getter, so the first call may load the profile from preferences. With
     * no stored user, the comparison is against null and returns false.
     */
    fun isMyProfile(): Boolean = id == loggedInUser?.id

    fun isPushAllowed(): Boolean {
        return this.pushAllowed == 1
    }

    fun isPushNewFollowersAllowed(): Boolean {
        return pushNewFollowers == 1
    }

    fun isPushBeatAllowed(): Boolean {
        return pushBeat == 1
    }

    fun getAuthToken(): String? {
        return authToken
    }

    fun getGoogleId(): String? {
        return googleId
    }

    fun getFacebookName(): String? {
        return facebookName
    }

    /**
     * Open, and used by writeToParcel and canCreateBattle, so an override changes both the
     * parceled value and the battle check.
     */
    open fun getFollowersCount(): Int {
        return followersCount
    }

    fun getTwitterName(): String? {
        return twitterName
    }

    fun getFavouriteGames(): List<Game>? {
        return favouriteGames
    }

    fun isNewRegistration(): Boolean {
        return isNewRegistration
    }

    fun isMissingEmail(): Boolean {
        return isMissingEmail
    }

    fun isMissingPassword(): Boolean {
        return isMissingPassword
    }

    fun getMissingGender(): Boolean {
        return missingGender
    }

    fun getLevel(): Int {
        return level
    }

    fun getMinAgeRange(): Int {
        return minAgeRange
    }

    fun getMaxAgeRange(): Int {
        return maxAgeRange
    }

    fun isJoined(): Boolean {
        return isJoined
    }

    fun setJoined(joined: Boolean) {
        isJoined = joined
    }

    fun setSearchedTime(searchedTime: Long) {
        this.searchedTime = searchedTime
    }

    fun isInvited(): Boolean {
        return isInvited
    }

    fun isGameeMaster(): Boolean {
        return isGameeMaster
    }

    fun getLastActivity(): String? {
        return lastActivity
    }

    fun getPhonePrefix(): String? {
        return phonePrefix
    }

    fun getPhoneHash(): String? {
        return phoneHash
    }

    fun getReaction(): String? {
        return reaction
    }

    open fun getLevelTitle(): String? {
        return levelTitle
    }

    fun isVerifiedEmail(): Boolean {
        return isVerifiedEmail
    }

    fun isFollowsMe(): Boolean {
        return isFollowsMe
    }

    fun setFollowsMe(followsMe: Boolean) {
        isFollowsMe = followsMe
    }

    fun getSearchedTime(): Long {
        return searchedTime
    }

    fun getPhotoBitmap(): Bitmap? {
        return photoBitmap
    }

    fun getPlaceholderText(): String? {
        return placeholderText
    }

    /**
     * Returns the raw stored Int, unlike isAnonymous_2, which turns it into a Boolean.
     */
    fun isAnonymous(): Int {
        return isAnonymous
    }

    fun isEmptyProfile(): Boolean {
        return isEmptyProfile
    }

    fun isPlaceholder(): Boolean {
        return isPlaceholder
    }

    fun isAllPlaceholder(): Boolean {
        return isAllPlaceholder
    }

    fun isChecked(): Boolean {
        return isChecked
    }

    fun getRegisteredUserId(): Int {
        return registeredUserId
    }

    fun isRegistered(): Boolean {
        return isRegistered
    }

    fun getVerifiedUrl(): String? {
        return verifiedUrl
    }

    fun getVerifiedBio(): String? {
        return verifiedBio
    }

    fun getPassword(): String? {
        return password
    }

    fun getAccountKitUid(): String? {
        return accountKitUid
    }

    fun getTwitterUid(): String? {
        return twitterUid
    }

    fun getAppleId(): String? {
        return appleId
    }

    fun getProfileUrl(): String? {
        return profileUrl
    }

    fun getReferralCode(): String? {
        return referralCode
    }

    /**
     * Stores the Int as given; isAnonymous_2 treats any non-zero value as anonymous.
     */
    fun setAnonymous(anonymous: Int) {
        isAnonymous = anonymous
    }

    fun setPlaceholder(placeholder: Boolean) {
        isPlaceholder = placeholder
    }

    fun setAllPlaceholder(allPlaceholder: Boolean) {
        isAllPlaceholder = allPlaceholder
    }

    fun setPlaceholderText(placeholderText: String?) {
        this.placeholderText = placeholderText
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    fun setMissingPassword(missingPassword: Boolean) {
        isMissingPassword = missingPassword
    }

    fun setPhonePrefix(phonePrefix: String?) {
        this.phonePrefix = phonePrefix

    }

    fun setPhoneHash(phoneHash: String?) {
        this.phoneHash = phoneHash
    }

    fun setPhotoBitmap(photoBitmap: Bitmap?) {
        this.photoBitmap = photoBitmap
    }

    /**
     * The three push setters turn a Boolean into the 1/0 Int that the is…Allowed checks expect.
     */
    fun setPushAllowed(isPushAllowed: Boolean) {
        this.pushAllowed = if (isPushAllowed) 1 else 0
    }

    fun setPushNewFollowers(pushNewFollowers: Boolean) {
        this.pushNewFollowers = if (pushNewFollowers) 1 else 0
    }

    fun setPushBeat(pushBeat: Boolean) {
        this.pushBeat = if (pushBeat) 1 else 0
    }

    fun setGoogleId(googleId: String?) {
        this.googleId = googleId
    }

    fun setFacebookName(facebookName: String?) {
        this.facebookName = facebookName
    }

    fun setTwitterName(twitterName: String?) {
        this.twitterName = twitterName
    }

    /**
     * Open so subclasses can intercept follower counts; the Parcel and NewApiProfile constructors
     * also write through this setter.
     */
    open fun setFollowersCount(followersCount: Int) {
        this.followersCount = followersCount
    }

    fun setFavouriteGames(favouriteGames: List<Game>?) {
        this.favouriteGames = favouriteGames
    }

    fun setNewRegistration(isNewRegistration: Boolean) {
        this.isNewRegistration = isNewRegistration
    }

    fun setGameeMaster(GameeMaster: Boolean) {
        isGameeMaster = GameeMaster
    }

    fun setMissingGender(missingGender: Boolean) {
        this.missingGender = missingGender
    }

    fun setLastActivity(lastActivity: String?) {
        this.lastActivity = lastActivity
    }

    fun setMissingEmail(missingEmail: Boolean) {
        isMissingEmail = missingEmail
    }

    fun setLevel(level: Int) {
        this.level = level
    }

    fun setVerifiedEmail(verifiedEmail: Boolean) {
        isVerifiedEmail = verifiedEmail
    }

    fun setMinAgeRange(minAgeRange: Int) {
        this.minAgeRange = minAgeRange
    }

    fun setMaxAgeRange(maxAgeRange: Int) {
        this.maxAgeRange = maxAgeRange
    }

    fun setReaction(reaction: String?) {
        this.reaction = reaction
    }

    fun setRegisteredUserId(registeredUserId: Int) {
        this.registeredUserId = registeredUserId
    }

    fun setRegistered(registered: Boolean) {
        isRegistered = registered
    }

    /**
     * Open, and called from both the Parcel and NewApiProfile constructors, so an override sees
     * level titles set during construction too.
     */
    open fun setLevelTitle(levelTitle: String?) {
        this.levelTitle = levelTitle
    }

    fun setInvited(invited: Boolean) {
        isInvited = invited
    }

    fun setVerifiedUrl(verifiedUrl: String?) {
        this.verifiedUrl = verifiedUrl
    }

    fun setVerified(verified: Boolean) {
        isVerified = verified
    }

    fun setVerifiedBio(verifiedBio: String?) {
        this.verifiedBio = verifiedBio
    }

    fun setAccountKitUid(accountKitUid: String?) {
        this.accountKitUid = accountKitUid
    }

    fun setTwitterUid(twitterUid: String?) {
        this.twitterUid = twitterUid
    }

    fun setAppleId(appleId: String?) {
        this.appleId = appleId
    }

    fun isVerified(): Boolean {
        return isVerified
    }

    fun setProfileUrl(profileUrl: String?) {
        this.profileUrl = profileUrl
    }

    fun setReferralCode(referralCode: String?) {
        this.referralCode = referralCode
    }

    fun setAuthToken(authToken: String?) {
        this.authToken = authToken
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    fun setEmptyProfile(emptyProfile: Boolean) {
        isEmptyProfile = emptyProfile
    }

    companion object {

        /**
         * In-memory cache of the logged-in user; the loggedInUser property fills it lazily and
         * writes through to preferences.
         */
        private var sLoggedInUser: Profile? = null

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {

            override fun createFromParcel(source: Parcel): Profile {
                return Profile(source)
            }

            // Creates an array of the requested size with every slot null; the framework fills the
            // slots.
            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * If logged in user if available.
         * @return User availability flag.
         */
        @JvmStatic
        fun isUserAvailable(): Boolean {
            // Checks only the cached field and never loads from preferences, so it returns false
            // before the first loggedInUser read, even if a profile is stored.
            return sLoggedInUser != null
        }

        /**
         * Check if user ID matches currently logged in user ID.
         *
         * @param id           User ID
         * @return Whether the ID belongs to the logged in user.
         */
        fun isMyId(id: Int): Boolean {
            // Goes through the loggedInUser getter, which may load from preferences, so it can
            // match even before anything else has read the user.
            return loggedInUser?.id == id
        }

        /**
         * Check if input parameter for user Id is same as current user logged in that.
         * @param id - Input parameter user id
         * @return yes/no
         */
        fun amI(id: Int): Boolean {
            // Unlike isMyId, it reads only the cached field, so it is false until loggedInUser has
            // been read or set at least once in this process.
            return sLoggedInUser != null && sLoggedInUser!!.id == id
        }

        /**
         * Get the [loggedInUser].
         *
         * @return [Profile] - User data of the logged in user.
         */
        /**
         * Set the [loggedInUser].
         *
         * @param user - [Profile] of the new logged in user.
         */
        @get:JvmStatic
        @set:JvmStatic
        var loggedInUser: Profile?
            get() {
                // Loads from preferences only while the cache is null. If nothing is stored, the
                // cache stays null and every later call reads preferences again.
                if (sLoggedInUser == null) {
                    sLoggedInUser = PrefsUtils.getProfile("extra_profile")
                }
                return sLoggedInUser
            }
            set(user) {
                // Updates the cache first and then persists the same value, so later reads within
                // the process never go back to preferences. A null user is passed on to putProfile
                // as well.
                sLoggedInUser = user
                PrefsUtils.putProfile("extra_profile", user)
            }

        /**
         * Update the current user level.
         *
         * @param level - New level.
         */
        fun updateLevel(level: Int) {
            // Changes only the cached instance, with no write to preferences, and does nothing
            // when no user is cached. A fresh process restores the level from the last profile
            // assigned to loggedInUser.
            sLoggedInUser?.level = level
        }
    }

}
