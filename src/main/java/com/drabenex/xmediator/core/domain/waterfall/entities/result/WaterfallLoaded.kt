/*
 * Holds the loadable chosen by a waterfall and its load result. `update` may replace both until
 * `consume` hands the loadable out; after that, updates are silently ignored.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable

class WaterfallLoaded(
    loadable: Loadable,
    loadResult: InternalLoadResult,
    private val consumedListener: WaterfallConsumedListener? = null
) {

    var loadable: Loadable = loadable
        private set

    var loadResult: InternalLoadResult = loadResult
        private set

    private var consumed = false

    internal fun consume(): Loadable {
        // The listener runs on every `consume` call, not only the first, because nothing checks
        // `consumed` here.
        consumedListener?.consumed()

        return loadable.also {
            consumed = true
        }
    }

    internal fun update(adapter: Loadable, loadResult: InternalLoadResult) {
        if (consumed) return

        this.loadable = adapter
        this.loadResult = loadResult
    }
}
