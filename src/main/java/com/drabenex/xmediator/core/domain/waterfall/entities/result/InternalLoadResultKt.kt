/*
 * Converts the internal result to the public LoadResult, dropping everything but waterfall id,
 * mapped instances, lifecycle id and extras.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.LoadResult

fun InternalLoadResult.toPublic(): LoadResult =
    LoadResult(
        waterfallId,
        instances.map { it.toPublic() },
        lifecycleId,
        extras,
    )
