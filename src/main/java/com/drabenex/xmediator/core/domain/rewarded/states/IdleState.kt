/*
 * Starting state: Load goes to LoadingState, Destroy goes to CancelledState, and any other action
 * returns null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

internal object IdleState : FullscreenState {
    override fun transition(action: FullscreenAction): FullscreenState? = when (action) {
        FullscreenAction.Load -> LoadingState
        FullscreenAction.Destroy -> CancelledState
        else -> null
    }
}
