package com.drabenex.xmediator.core.utils.logging.appenders

import android.util.Log
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level

/** Writes every log line to logcat. All instances are equal, so the logger keeps one. */
class LocalLoggingAppender : LoggingAppender {
    override fun sendLog(category: Category, level: Level, message: () -> String) {
        Log.println(level.verbosity, "XMediator", "[${category.name}] ${message()}")
    }

    override fun equals(other: Any?): Boolean = other is LocalLoggingAppender

    override fun hashCode(): Int = LocalLoggingAppender::class.hashCode()
}
