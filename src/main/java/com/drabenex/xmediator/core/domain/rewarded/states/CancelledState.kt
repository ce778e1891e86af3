/*
 * State entered when Destroy arrives before dismissal; it overrides no transition of its own.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

internal object CancelledState : FullscreenState
