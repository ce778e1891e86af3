/*
 * Turns one detected ANR into an error report through ErrorReportFactory and stores it in
 * ErrorReportsRepository. AnrHandler calls execute with the attributed rule, the process's short
 * message and the main-thread stack.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.action

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.repository.ErrorReportsRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory

class SaveAnr(
    private val errorReportFactory: ErrorReportFactory,
    private val repository: ErrorReportsRepository
) {

    internal fun execute(
        errorRule: ErrorRule,
        shortMsg: String,
        stacktrace: Array<StackTraceElement>
    ) {
        val errorReport = errorReportFactory.buildAnrReport(errorRule, shortMsg, stacktrace)
        repository.save(errorReport)
    }
}
