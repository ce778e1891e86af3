package com.galvibex.android.app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One of the user's achievements (GetUserAchievementsRpcResponse); its title is the name of a
 * string resource.
 */
@Parcelize
class Achievement(@SerializedName("i18n") var i18n: I18n? = null) : Parcelable {

    @Parcelize
    class I18n(@SerializedName("title") var title: String? = null) : Parcelable
}
