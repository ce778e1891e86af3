/*
 * Holds one captured error: a generated id, its kind, when it happened as a numeric timestamp, and
 * optional context such as component, stacktrace and active toggles.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.model

import java.util.Date

class ErrorReport(
    val id: String,
    val type: String,

    @Deprecated("timestamp is now used for date and time of error") val date: Date?,
    val timestamp: Long,

    val component: String?,
    val message: String?,
    val threadCount: Int?,
    val stacktrace: String?,

    val toggles: Set<String>?,
)
