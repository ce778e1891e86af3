/*
 * Ad on screen: Dismissed and FailedToShow end the show in their matching states, Destroy cancels,
 * and another Show returns null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

internal object ShowingState : FullscreenState {
    override fun transition(action: FullscreenAction): FullscreenState? = when (action) {
        FullscreenAction.Dismissed -> DismissedState
        FullscreenAction.FailedToShow -> ShowFailedState
        FullscreenAction.Destroy -> CancelledState
        else -> null
    }
}
