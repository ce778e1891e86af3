package com.galvibex.android.app.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the API takes them.
 */
object DateUtils {

    /** A Unix time in seconds as "yyyy-MM-dd HH:mm:ss" in UTC. */
    @JvmStatic
    fun formatTimestamp(seconds: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(seconds * 1000))
    }
}
