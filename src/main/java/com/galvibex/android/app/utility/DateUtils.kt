package com.galvibex.android.app.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the API takes them, and the API's timestamps ("2024-11-19T12:00:00+00:00").
 */
object DateUtils {

    private fun timestampFormat(): SimpleDateFormat {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format
    }

    /** Now, as an API timestamp. */
    @JvmStatic
    fun now(): String = fromMillis(System.currentTimeMillis())

    /** An API timestamp in milliseconds since the epoch. */
    @JvmStatic
    fun toMillis(timestamp: String): Long = timestampFormat().parse(timestamp)!!.time

    /** Milliseconds since the epoch as an API timestamp. */
    @JvmStatic
    fun fromMillis(millis: Long): String = timestampFormat().format(Date(millis))

    /** Milliseconds from now until the timestamp; below zero once it has passed. */
    @JvmStatic
    fun millisUntil(timestamp: String): Long = toMillis(timestamp) - System.currentTimeMillis()

    /** A Unix time in seconds as "yyyy-MM-dd HH:mm:ss" in UTC. */
    @JvmStatic
    fun formatTimestamp(seconds: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(seconds * 1000))
    }
}
