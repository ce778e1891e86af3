/*
 * Suspending contract over ErrorReport objects that have a reported state. findNotReported reads
 * the ones not yet reported, and setReported changes one report's state.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.domain.repository

import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.domain.repository.NativeCrashesRepository

interface NativeCrashesRepository {
    suspend fun findNotReported() : List<ErrorReport>
    suspend fun setReported(report: ErrorReport)
}
