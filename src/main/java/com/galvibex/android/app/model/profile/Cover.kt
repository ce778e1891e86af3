/*
 * Holds the picture for a profile cover as a Gson-mapped, Java-serializable value.
 */
package com.galvibex.android.app.model.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Cover(
    @SerializedName("picture")
    var picture: String
): Serializable
