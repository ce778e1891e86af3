package com.drabenex.xmediator.core.utils.logging.appenders

import com.drabenex.xmediator.core.domain.papertrail.LogConfig
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level
import com.drabenex.xmediator.core.utils.logging.Metadata

interface LoggingAppender {
    fun sendLog(category: Category, level: Level, message: () -> String)
}

/** An appender that takes the remote log configuration and the device's log metadata. */
interface LogConfigAware {
    fun setLogConfig(logConfig: LogConfig)
    fun setMetadata(metadata: Metadata)
}
