package com.drabenex.xmediator.core.domain.logger

import com.drabenex.xmediator.core.domain.papertrail.LogConfig

/** Where the remote log configuration is read from. */
interface LoggerRepository {
    fun getLogConfig(): LogConfig
    fun isLoggingEnabled(): Boolean
}
