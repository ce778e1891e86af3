package com.drabenex.xmediator.core.infrastructure.repositories

/** Where the remote logging toggles of the init response are stored. */
interface LoggerRepository {
    fun clear()
    fun save(toggles: Set<String>)
}
