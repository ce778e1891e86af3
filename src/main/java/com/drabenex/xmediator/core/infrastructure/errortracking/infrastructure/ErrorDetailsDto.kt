/*
 * Carries the per-error part of an uploaded report, with Gson writing each field under its
 * SerializedName key. The from method converts an ErrorReport, leaving out its id and date fields.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure

import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.google.gson.annotations.SerializedName

class ErrorDetailsDto(

    @SerializedName("event_timestamp")
    val eventTimestamp: Long,

    @SerializedName("type")
    val type: String,

    @SerializedName("component")
    val component: String?,

    @SerializedName("thread_count")
    val threadCount: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("stacktrace")
    val stacktrace: List<String>,

    @SerializedName("toggles")
    val toggles: Set<String>,
) {

    companion object {
        /**
         * The stacktrace is split on "|", so "a|b" becomes ["a","b"]. An empty string gives [""]
         * and null gives []. Null toggles become an empty set.
         */
        fun from(errorReport: ErrorReport) = ErrorDetailsDto(
            eventTimestamp = errorReport.timestamp,
            type = errorReport.type,
            component = errorReport.component,
            threadCount = errorReport.threadCount,
            message = errorReport.message,
            stacktrace = errorReport.stacktrace?.split("|") ?: emptyList(),
            toggles = errorReport.toggles ?: emptySet(),
        )
    }
}
