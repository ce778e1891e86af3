/*
 * Turns an attributed throwable into a crash report and stores it in one step.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.action

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.repository.ErrorReportsRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory

class SaveCrash(
    private val errorReportFactory: ErrorReportFactory,
    private val repository: ErrorReportsRepository
) {
    /**
     * Builds the report from the throwable and its matched rule, then hands that same report to
     * the repository, all on whichever thread calls it.
     */
    internal fun execute(throwable: Throwable, errorRule: ErrorRule) {
        errorReportFactory
            .buildCrashReport(throwable, errorRule)
            .also(repository::save)
    }
}
