/*
 * Converts error reports to and from the JSON objects kept on disk, using the same key names in
 * both directions.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure

import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

private fun JSONArray.toStringSet(): Set<String> =
    (0 until length())
        .asSequence()
        .map { optString(it) }
        .toSet()

/**
 * A missing, zero or negative value yields null. The number is passed straight to Date, which
 * reads it as milliseconds.
 */
fun JSONObject.retrieveDate(): Date? = optLong("date", 0L).takeIf { it > 0L }?.let { Date(it) }

/**
 * id and type are required, and getString throws JSONException when either is absent. Other fields
 * fall back to an empty string, zero, null or defaultTime.
 */
internal fun JSONObject.toErrorReport(defaultTime: Long) = ErrorReport(
    id = getString("id"),
    type = getString("type"),
    date = retrieveDate(),
    timestamp = optLong("timestamp_seconds", defaultTime),
    component = optString("component"),
    message = optString("message"),
    threadCount = optInt("threads_count"),
    stacktrace = optString("stacktrace"),
    toggles = optJSONArray("toggles")?.toStringSet(),
)

internal fun ErrorReport.toJSONObject(): JSONObject = JSONObject()
    .apply {
        put("id", id)
        put("timestamp_seconds", timestamp)
        put("type", type)
        // putOpt skips null values, so absent optional fields leave no key behind.
        putOpt("threads_count", threadCount)
        putOpt("component", component)
        putOpt("message", message)
        putOpt("stacktrace", stacktrace)
        putOpt("toggles", toggles?.let { JSONArray(it) })
    }
