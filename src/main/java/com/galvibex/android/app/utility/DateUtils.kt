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

    /** Seconds since the timestamp (below zero before it); 0 without one. */
    @JvmStatic
    fun elapsedSeconds(timestamp: String?): Long = if (timestamp == null) 0 else -millisUntil(timestamp) / 1000

    /** A duration in milliseconds as hours and minutes ("2h 05m"); a negative one as no time. */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val minutes = millis.coerceAtLeast(0) / 60_000
        return String.format(Locale.ENGLISH, "%dh %02dm", minutes / 60, minutes % 60)
    }

    /** The time left until the timestamp as "HH:mm:ss" (00:00:00 once it has passed); "" without one. */
    @JvmStatic
    fun formatRemaining(timestamp: String?): String {
        if (timestamp == null) return ""
        val seconds = millisUntil(timestamp).coerceAtLeast(0) / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** A Unix time in seconds as "yyyy-MM-dd HH:mm:ss" in UTC. */
    @JvmStatic
    fun formatTimestamp(seconds: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(seconds * 1000))
    }
}
