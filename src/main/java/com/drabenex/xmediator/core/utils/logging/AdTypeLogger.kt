package com.drabenex.xmediator.core.utils.logging

/** Logs the lines of one ad, tagged with its ad type and short id. */
class AdTypeLogger(private val longName: String, private val uuid: String) {
    private val category = Category(longName.uppercase())

    fun log(level: Level, message: () -> String) {
        val line = { "($uuid) ${message()}" }
        when (level) {
            Level.DEBUG -> XMediatorLogger.debug(category, line)
            Level.INFO -> XMediatorLogger.info(category, line)
            Level.WARN -> XMediatorLogger.warning(category, line)
            Level.ERROR -> XMediatorLogger.error(category, line)
        }
    }
}
