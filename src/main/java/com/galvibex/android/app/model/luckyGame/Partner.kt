package com.galvibex.android.app.model.luckyGame

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * The partner behind a mining event (Mining.partner).
 */
@Parcelize
class Partner : Parcelable, Serializable {

    companion object {
        fun getTestInstance(): Partner = Partner()
    }
}
