/*
 * Assembles a CrashHandler whose SaveCrash action pairs DIComponent's error report factory with
 * its file-backed error reports repository. The handler also gets DIComponent's error attribution
 * service.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorAttributionService
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.CrashHandler
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.action.SaveCrash
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.FileErrorReportsRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory

@Suppress("unused")
class CrashHandlerFactory private constructor() : () -> CrashHandler {

    /**
     * Each call builds new CrashHandler and SaveCrash objects. Whether their dependencies are
     * shared across calls depends on how DIComponent holds them.
     */
    override fun invoke(): CrashHandler =
        CrashHandler(
            saveCrash = SaveCrash(
                errorReportFactory = DIComponent.errorReportFactory,
                repository = DIComponent.fileErrorReportsRepository
            ),
            errorAttributionService = DIComponent.errorAttributionService
        )

    companion object {
        @JvmField
        val instance = CrashHandlerFactory()
    }
}
