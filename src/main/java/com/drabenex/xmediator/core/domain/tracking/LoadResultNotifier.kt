/*
 * Callback contract through which an InternalLoadResult is handed to a listener.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult

interface LoadResultNotifier {
    fun onLoadResult(loadResult: InternalLoadResult)
}
