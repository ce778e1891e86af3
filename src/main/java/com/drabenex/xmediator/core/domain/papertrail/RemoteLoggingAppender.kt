/*
 * Filters log lines against a remote configuration and passes the accepted lines to a buffer on a
 * background scope. The configuration and metadata are set from outside and read on each log call.
 */
package com.drabenex.xmediator.core.domain.papertrail

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level
import com.drabenex.xmediator.core.utils.logging.Metadata
import com.drabenex.xmediator.core.utils.logging.appenders.LogConfigAware
import com.drabenex.xmediator.core.utils.logging.appenders.LoggingAppender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Collects the lines the remote log configuration asks for into [logsBuffer], each prefixed with
 * the app key, session, country and the device metadata. Nothing is kept before a configuration
 * arrives.
 */
internal class RemoteLoggingAppender(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    val logsBuffer: LogsBuffer = LogsBuffer(scope),
) : LoggingAppender, LogConfigAware {
    /**
     * Marked volatile so that a config set on one thread is seen by sendLog on other threads.
     */
    @Volatile
    private var logConfig: LogConfig? = null
    @Volatile
    private var metadata: Metadata? = null

    override fun setLogConfig(logConfig: LogConfig) {
        this.logConfig = logConfig
    }

    override fun setMetadata(metadata: Metadata) {
        this.metadata = metadata
    }

    override fun sendLog(category: Category, level: Level, message: () -> String) {
        val config = logConfig ?: return
        // A level whose verbosity is below the configured one is dropped. For example, with the
        // config at verbosity 3, a level of 2 returns here.
        if (level.verbosity < config.level.verbosity) return
        if (ANY !in config.categories && category !in config.categories) return
        // message() runs only after both filters pass, so rejected lines cost no string building;
        // missing metadata prints as empty.
        val line = "${config.applicationKey} ${config.sessionId} ${config.country} ${metadata ?: ""} " +
            "[${level.name}] [${category.name}] ${message()}"
        // The add runs in a launched coroutine, so sendLog returns without waiting for the buffer.
        scope.launch { logsBuffer.addLog(line) }
    }

    private companion object {
        val ANY = Category("ANY")
    }
}
