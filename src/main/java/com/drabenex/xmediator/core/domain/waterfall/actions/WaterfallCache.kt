/*
 * Suspending contract for storing and reading server waterfall responses by placement id, with a
 * nullable read and a clean operation.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallCache
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDTO

interface WaterfallCache {
    suspend fun clean()
    suspend fun get(placementId: String) : WaterfallResponseDTO?
    suspend fun save(placementId: String, waterfall: WaterfallResponseDTO)
}
