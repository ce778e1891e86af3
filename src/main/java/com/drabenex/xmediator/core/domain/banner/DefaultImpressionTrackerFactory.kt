/*
 * Creates an ImpressionTracker for a uuid, giving each one new dispatchers, its own scope on the
 * computation dispatcher and the label "Impression tracker".
 */
package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

internal class DefaultImpressionTrackerFactory : ImpressionTrackerFactory {
    override fun create(uuid: String): ImpressionTracker =
        CoroutineDispatchers().let {
            ImpressionTracker(
                CoroutineScope(it.computation),
                it,
                "Impression tracker",
                uuid
            )
        }

}
