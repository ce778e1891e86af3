package com.drabenex.xmediator.core.domain.papertrail

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level

/** What the remote log takes: lines at [level] or above, in [categories] (ANY takes all). */
data class LogConfig(
    val level: Level,
    val categories: Set<Category>,
    val sessionId: String,
    val applicationKey: String,
    val country: String,
)
