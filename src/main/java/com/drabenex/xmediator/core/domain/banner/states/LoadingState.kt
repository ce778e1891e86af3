package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.utils.XMediatorToggles

/**
 * In this state means that the Banner is loading.
 *
 * Valid Transitions:
 * - [LoadingState] when a Load is invoked and the feature flag is disabled.
 * - [LoadedState] when the Fill is invoked.
 * - [EmptyState] when NoFill is invoked.
 * - [EmptyState] when RequestFailed is invoked.
 * - [DestroyedState] when Destroy is invoked.
 */
internal object LoadingState : BannerState {

    override fun transition(action: BannerAction): BannerState? =
        when (action) {
            BannerAction.Fill -> LoadedState
            // With nothing on screen, a failed or empty result goes back to EmptyState, so the
            // next Load starts fresh.
            BannerAction.NoFill -> EmptyState
            BannerAction.RequestFailed -> EmptyState
            // With the toggle enabled, a second Load while loading returns null. Otherwise the
            // state stays in LoadingState.
            BannerAction.Load -> if (XMediatorToggles.bannerRequestCancellingFixEnabled) null else this
            BannerAction.Destroy -> DestroyedState
        }
}
