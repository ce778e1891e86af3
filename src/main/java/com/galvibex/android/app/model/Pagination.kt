package com.galvibex.android.app.model

import com.google.gson.annotations.SerializedName

/**
 * A page of a list: at most limit items, after the first offset.
 */
class Pagination(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int
)
