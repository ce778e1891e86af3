/*
 * Pending load: RequestFailed, NoFill and Fill move to their matching states, and Destroy cancels.
 * Every other action, including another Load, returns null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

internal object LoadingState : FullscreenState {

    override fun transition(action: FullscreenAction): FullscreenState? = when (action) {
        FullscreenAction.RequestFailed -> RequestFailedState
        FullscreenAction.NoFill -> NoFillState
        FullscreenAction.Fill -> LoadedState
        FullscreenAction.Destroy -> CancelledState
        else -> null
    }
}
