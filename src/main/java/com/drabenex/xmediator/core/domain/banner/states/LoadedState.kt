package com.drabenex.xmediator.core.domain.banner.states

/**
 * In this state means that the Banner is loaded.
 *
 * Valid Transitions:
 * - [RefreshingState] when a Load is required.
 * - [DestroyedState] when the Destroy is invoked.
 */
internal object LoadedState : BannerState {

    override fun transition(action: BannerAction): BannerState? =
        when (action) {
            // This goes to RefreshingState rather than LoadingState, because the loaded banner
            // stays on screen during the next load.
            BannerAction.Load -> RefreshingState
            BannerAction.Destroy -> DestroyedState
            else -> null
        }
}
