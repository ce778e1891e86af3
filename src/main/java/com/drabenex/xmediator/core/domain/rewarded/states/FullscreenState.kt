package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine

internal enum class FullscreenAction {
    Load,
    Show,
    Fill,
    NoFill,
    RequestFailed,
    Dismissed,
    FailedToShow,
    Destroy,
}

/** A fullscreen ad's state: the state each action leads to, or null where it is not allowed. */
internal interface FullscreenState : StateMachine.BaseState<FullscreenAction> {
    override fun transition(action: FullscreenAction): FullscreenState? = null
}
