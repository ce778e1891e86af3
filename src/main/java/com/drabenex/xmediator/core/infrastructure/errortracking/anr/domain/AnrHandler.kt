/*
 * Polls every 500 ms on one background thread for this app's process being in the NOT_RESPONDING
 * error state. When it is, the handler captures the main thread's stack, asks
 * ErrorAttributionService for a rule, and passes the rule, short message and stack to SaveAnr. The
 * reported flag and the last stack kept between polls allow at most one save per ANR episode, and
 * the flag resets once the process leaves the error state. Polling starts only after enable() is
 * called.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.action.SaveAnr
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorAttributionService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class AnrHandler(
    context: Context,
    private val errorAttributionService: ErrorAttributionService,
    private val saveAnr: SaveAnr
) {
    private val context = context.applicationContext
    private val appUid = android.os.Process.myUid()

    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    private val checkTask = Runnable { checkForAnr() }
    private var reported: Boolean = false
    private var lastStackTrace: Array<StackTraceElement>? = null

    fun enable() {
        scheduler.scheduleAtFixedRate(
            /* command = */ checkTask,
            /* initialDelay = */ 0,
            /* period = */ 500,
            /* unit = */ TimeUnit.MILLISECONDS
        )
    }

    private fun checkForAnr() {
        // Any exception in a poll is swallowed, because a task run by scheduleAtFixedRate that
        // throws gets no further runs.
        try {
            // Only the entry whose uid matches this app counts, and a null list means no process
            // is in an error state.
            val process = getActivityManager().processesInErrorState?.firstOrNull {
                it.uid == appUid
            }
            if (process?.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                val stackTrace = Looper.getMainLooper().thread.stackTrace
                val rule = errorAttributionService.findRelatedError(stackTrace)
                // A stack identical to the previous poll's, or one with no rule, leaves all state
                // as it is.
                if (!stackTrace.contentEquals(lastStackTrace) && rule != null) {
                    lastStackTrace = stackTrace
                    if (!reported) {
                        reported = true
                        saveAnr.execute(rule, process.shortMsg, stackTrace)
                    }
                }
            } else {
                reported = false
            }
        } catch (ignore: Exception) {
            /* NO-OP */
        }
    }

    private fun getActivityManager(): ActivityManager {
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

}
