/*
 * Builds ErrorReport values for three cases: JVM crashes from a Throwable, ANRs from a short
 * message and stack, and native crashes from Android exit info. The first two go through
 * createReport, which stamps the current time in seconds from the TimeProvider, takes the
 * component from the ErrorRule, counts live threads and flattens the stack to one string. Native
 * reports bypass createReport and fill fixed values instead. All three draw ids from one shared
 * generator that shortens a random UUID.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.service

import android.app.ApplicationExitInfo
import android.os.Build
import androidx.annotation.RequiresApi
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.core.nowInSeconds
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule
import com.drabenex.xmediator.core.infrastructure.errortracking.common.toSingleLineString
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.short
import java.util.UUID

class ErrorReportFactory(
    private val timeProvider: TimeProvider,
) {

    /**
     * Every factory uses the same generator instance, and each call yields a fresh shortened
     * random UUID.
     */
    private val idGenerator = IdGenerator.instance

    private class IdGenerator : Function0<String> {

        override fun invoke(): String {
            UUID.randomUUID().let {
                return short(it)
            }
        }

        companion object {
            val instance = IdGenerator()
        }
    }

    private fun createReport(
        type: String,
        errorRule: ErrorRule,
        message: String?,
        stacktrace: Array<StackTraceElement>,
    ): ErrorReport {
        // Thread count and toggles are read when the report is built, not when the error happened,
        // so they describe the process at build time.
        return ErrorReport(
            id = idGenerator(),

            type = type,
            date = null,

            timestamp = timeProvider.nowInSeconds(),

            component = errorRule.component,
            message = message,
            threadCount = Thread.activeCount(),
            stacktrace = stacktrace.toSingleLineString(),

            toggles = XMediatorToggles.all,
        )
    }

    /**
     * The message is null when the Throwable has none, and the stack is the one recorded where the
     * throwable was created.
     */
    fun buildCrashReport(throwable: Throwable, errorRule: ErrorRule): ErrorReport =
        createReport(
            type = "crash",
            errorRule = errorRule,
            message = throwable.message,
            stacktrace = throwable.stackTrace,
        )

    /**
     * Callable only on API 30 (R) and later, where ApplicationExitInfo exists. Component is fixed
     * to native, thread count is 0, the stacktrace is null and toggles are empty. Integer division
     * truncates the timestamp, so 5999 ms becomes 5 s.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun buildNativeCrashReport(applicationExitInfo: ApplicationExitInfo): ErrorReport =
        ErrorReport(
            id = idGenerator(),

            type = "crash",
            date = null,

            // exit info timestamps are in milliseconds, reports use seconds
            timestamp = applicationExitInfo.timestamp / 1000,

            component = "native",
            message = applicationExitInfo.description,
            threadCount = 0,
            stacktrace = null,

            toggles = emptySet(),
        )

    /**
     * The report's message is the caller's shortMsg rather than an exception message, and the type
     * is anr instead of crash.
     */
    fun buildAnrReport(
        errorRule: ErrorRule,
        shortMsg: String,
        stacktrace: Array<StackTraceElement>,
    ): ErrorReport =
        createReport(
            type = "anr",
            errorRule = errorRule,
            message = shortMsg,
            stacktrace = stacktrace,
        )
}
