/*
 * Contract that supplies an identifier string from a suspend call.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.tracking.XIfaProvider

interface XIfaProvider {
    suspend fun provide() : String
}
