package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.utils.XMediatorToggles

/**
 * In this state means that the Banner is loading and the Loaded Banner is on the screen.
 *
 * Valid Transitions:
 * - [LoadedState] when Fill, NoFill, RequestFailed is invoked.
 * - [DestroyedState] when Destroy is invoked.
 * - [RefreshingState] when Load is invoked and the feature flag is disabled.
 */
internal object RefreshingState : BannerState {

    override fun transition(action: BannerAction): BannerState? =
        when (action) {
            BannerAction.Fill -> LoadedState
            // The previous banner is still displayed, so a failed or empty refresh returns to
            // LoadedState rather than EmptyState.
            BannerAction.NoFill -> LoadedState
            BannerAction.RequestFailed -> LoadedState
            BannerAction.Destroy -> DestroyedState
            // Same toggle as LoadingState: null when enabled, otherwise the state stays in
            // RefreshingState.
            BannerAction.Load -> if (XMediatorToggles.bannerRequestCancellingFixEnabled) null else this
        }
}
