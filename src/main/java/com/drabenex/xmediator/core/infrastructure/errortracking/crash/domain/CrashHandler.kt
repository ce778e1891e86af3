/*
 * Hooks the process-wide default uncaught-exception handler so that crashes tied to a known rule
 * are saved before the process goes down. Calling enable puts this object in front of whatever
 * handler was set before. On each uncaught exception it asks the attribution service for a rule
 * and saves a crash only when one is found. It then hands the exception to the earlier handler, if
 * there was one.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain

import com.drabenex.xmediator.core.domain.initialization.utils.init
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorAttributionService
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.action.SaveCrash
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/**
 * @property saveCrash Directly invoked by [CrashHandler], when a crash needs to be accounted for.
 * @property errorAttributionService In charge of mapping a [com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule]
 * to a crash, if possible.
 */
class CrashHandler(
    private val saveCrash: SaveCrash,
    private val errorAttributionService: ErrorAttributionService
) : Thread.UncaughtExceptionHandler {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    private fun install() {
        // Captured before replacing, so the earlier handler still receives every exception.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        XMediatorLogger.info(Category.init) { "Installed crash tracker" }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // Any failure while attributing or saving is swallowed, so it cannot replace the original
        // crash.
        try {
            val relatedRule = errorAttributionService.findRelatedError(exception)
            if (relatedRule != null) {
                saveCrash.execute(exception, relatedRule)
            }
        } catch (e: Throwable) {
            // No-op
        } finally {
            previousHandler?.uncaughtException(thread, exception)
        }
    }

    internal fun enable() {
        install()
    }
}
