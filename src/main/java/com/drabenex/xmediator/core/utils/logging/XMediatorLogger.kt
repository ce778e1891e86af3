/*
 * Fans each log call out to a copy-on-write set of appenders, so an appender added twice is kept
 * once and logging may run while one is added. Message lambdas go to the appenders unevaluated;
 * building the text is left to them.
 */
package com.drabenex.xmediator.core.utils.logging

import com.drabenex.xmediator.core.utils.logging.appenders.LogConfigAware
import com.drabenex.xmediator.core.utils.logging.appenders.LoggingAppender
import java.util.concurrent.CopyOnWriteArraySet

/** The SDK's logger: hands each line to every registered appender (none until one is added). */
object XMediatorLogger {
    private val appenders = CopyOnWriteArraySet<LoggingAppender>()
    private var metadata: Metadata? = null

    fun addLoggingAppender(appender: LoggingAppender) {
        if (appenders.add(appender)) {
            // An appender added after setMetadata still receives the last metadata; one added
            // before gets it from setMetadata.
            metadata?.let { (appender as? LogConfigAware)?.setMetadata(it) }
        }
    }

    fun setMetadata(metadata: Metadata) {
        this.metadata = metadata
        appenders.filterIsInstance<LogConfigAware>().forEach { it.setMetadata(metadata) }
    }

    fun debug(category: Category = Category.Default, message: () -> String) = log(category, Level.DEBUG, message)

    fun info(category: Category = Category.Default, message: () -> String) = log(category, Level.INFO, message)

    fun warning(category: Category = Category.Default, message: () -> String) = log(category, Level.WARN, message)

    fun error(category: Category = Category.Default, message: () -> String) = log(category, Level.ERROR, message)

    /**
     * With no appenders, the message lambda is never invoked.
     */
    private fun log(category: Category, level: Level, message: () -> String) {
        appenders.forEach { it.sendLog(category, level, message) }
    }
}
