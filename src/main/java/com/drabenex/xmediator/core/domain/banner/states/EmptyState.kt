package com.drabenex.xmediator.core.domain.banner.states

/**
 * In this state means that the Banner is ready for the first Load.
 *
 * Valid Transitions:
 * - [LoadingState] when Load is invoked.
 * - [DestroyedState] when Destroy is invoked.
 */
internal object EmptyState : BannerState {

    override fun transition(action: BannerAction): BannerState? =
        when (action) {
            BannerAction.Load -> LoadingState
            BannerAction.Destroy -> DestroyedState
            else -> null
        }
}
