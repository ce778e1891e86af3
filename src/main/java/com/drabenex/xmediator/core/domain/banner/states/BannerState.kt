package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

internal enum class BannerAction {
    Load,
    Fill,
    NoFill,
    RequestFailed,
    Destroy,
}

/** A banner state: the state each action leads to, or null where the action is not allowed. */
internal interface BannerState : StateMachine.BaseState<BannerAction> {
    override fun transition(action: BannerAction): BannerState? = null
}
