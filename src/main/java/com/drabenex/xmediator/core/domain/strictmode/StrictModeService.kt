/*
 * Turns on Android StrictMode for the thread and the VM, and sends each violation to the error log
 * through a penalty listener. initialize returns at once below API 28, since penaltyListener and
 * Violation only exist from that level. Both listeners run on a direct executor, so each log call
 * runs on the thread that reports the violation.
 */
package com.drabenex.xmediator.core.domain.strictmode

import android.os.Build
import android.os.StrictMode
import android.os.strictmode.Violation
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.Executor

internal class StrictModeService {

    fun initialize() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return

        val threadPolicy = StrictMode.ThreadPolicy.Builder()
            .detectAll()
            .penaltyListener(DirectExecutor()) { violation ->
                logThreadViolation(
                    violation
                )
            }
            .build()

        // A thread policy binds only the thread that calls initialize, so other threads keep their
        // own policies.
        StrictMode.setThreadPolicy(threadPolicy)

        // Only activity, closable, SQLite and registration leaks are watched here, unlike the
        // detectAll used for the thread policy.
        val vmPolicy = StrictMode.VmPolicy.Builder()
            .detectActivityLeaks()
            .detectLeakedClosableObjects()
            .detectLeakedSqlLiteObjects()
            .detectLeakedRegistrationObjects()
            .penaltyListener(DirectExecutor()) { violation -> logVmViolation(violation) }
            .build()

        StrictMode.setVmPolicy(vmPolicy)
    }

    private fun logThreadViolation(violation: Violation) {
        XMediatorLogger.error { "(StrictMode): Thread policy violation: ${violation.stackTraceToString()}" }
    }

    private fun logVmViolation(violation: Violation) {
        XMediatorLogger.error { "(StrictMode): VM policy violation: ${violation.stackTraceToString()}" }
    }

    /**
     * Runs each task at once on the calling thread, without queuing or switching threads.
     */
    private class DirectExecutor : Executor {
        override fun execute(r: Runnable) = r.run()
    }
}
