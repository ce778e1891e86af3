/*
 * Holds a profile's follow counts and flags; fields missing from the JSON keep their defaults of
 * zero and false.
 */
package com.galvibex.android.app.model.profile

import com.google.gson.annotations.SerializedName

open class NewApiProfileSocial {
    @SerializedName("followedCount") var followedCount = 0
    @SerializedName("followingCount") var followingCount = 0
    @SerializedName("iFollow") var iFollow = false
    @SerializedName("iAmFollowed") var iAmFollowed = false
}
