/*
 * Forwards every log send to a remote appender and caches the last metadata and log config it was
 * given, so update can push them again. When the repository reports logging enabled, update first
 * reloads the config from it.
 */
package com.drabenex.xmediator.core.domain.logger

import com.drabenex.xmediator.core.domain.papertrail.LogConfig
import com.drabenex.xmediator.core.domain.papertrail.RemoteLoggingAppender
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level
import com.drabenex.xmediator.core.utils.logging.Metadata
import com.drabenex.xmediator.core.utils.logging.appenders.LogConfigAware
import com.drabenex.xmediator.core.utils.logging.appenders.LoggingAppender

/**
 * Wraps the [RemoteLoggingAppender] so its [LogConfig] and [Metadata] can be updated later.
 * All instances compare equal, so only one of them is kept where appenders are collected.
 */
internal class RemoteLoggingAppenderWrapper(
    private val repository: LoggerRepository,
    private val remoteAppender: RemoteLoggingAppender = RemoteLoggingAppender(),
) : LoggingAppender, LogConfigAware {

    /**
     * Both caches stay null until a setter runs; update skips pushing whichever one is still null.
     */
    private var metadata: Metadata? = null
    private var logConfig: LogConfig? = null
    private val tag = "RemoteAppenderWrapper"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RemoteLoggingAppenderWrapper

        if (tag != other.tag) return false

        return true
    }

    /**
     * The hash is the same constant for every instance, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun setLogConfig(logConfig: LogConfig) {
        this.logConfig = logConfig
        remoteAppender.setLogConfig(logConfig)
    }

    override fun setMetadata(metadata: Metadata) {
        this.metadata = metadata
        remoteAppender.setMetadata(metadata)
    }

    /**
     * Metadata is re-sent as cached. The config comes fresh from the repository when logging is
     * enabled, otherwise the last one set is re-sent. If neither exists, nothing is pushed.
     */
    fun update() {
        metadata?.let { setMetadata(it) }
        if (repository.isLoggingEnabled()) {
            logConfig = repository.getLogConfig()
        }
        logConfig?.let { setLogConfig(it) }
    }

    /**
     * The message lambda is handed on unevaluated, so building the text stays up to the remote
     * appender.
     */
    override fun sendLog(category: Category, level: Level, message: () -> String) {
        remoteAppender.sendLog(category, level, message)
    }
}
