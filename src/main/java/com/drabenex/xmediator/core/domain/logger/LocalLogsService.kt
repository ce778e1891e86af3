/*
 * Contract for local logs: init sets them up, and update applies an init response.
 */
package com.drabenex.xmediator.core.domain.logger

import com.drabenex.xmediator.core.domain.initialization.entities.InitResponse

interface LocalLogsService {
    suspend fun init()
    suspend fun update(initResponse: InitResponse)
}
