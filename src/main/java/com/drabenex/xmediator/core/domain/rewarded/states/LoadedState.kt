/*
 * Filled ad: Show goes to ShowingState, Destroy goes to CancelledState, and other actions return
 * null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

internal object LoadedState : FullscreenState {
    override fun transition(action: FullscreenAction): FullscreenState? = when (action) {
        FullscreenAction.Show -> ShowingState
        FullscreenAction.Destroy -> CancelledState
        else -> null
    }
}
