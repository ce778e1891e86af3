/*
 * Tracks the banner lifecycle with a StateMachine that starts in EmptyState; transition passes
 * each BannerAction and its onSuccess callback to that machine.
 */
package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

internal class BannerStateMachine(notifyLoadErrorAlreadyUsed: () -> Unit) {

    val stateMachine = StateMachine<BannerAction>(EmptyState)

    init {
        // Registered for the DestroyedState and Load pair, so a Load after Destroy is reported
        // through notifyLoadErrorAlreadyUsed.
        stateMachine.addInvalidTransitionCallback(DestroyedState, BannerAction.Load, notifyLoadErrorAlreadyUsed)
    }

    fun transition(action: BannerAction, onSuccess: () -> Unit) {
        stateMachine.transition(action) { onSuccess() }
    }

    internal val state: StateMachine.BaseState<BannerAction>
        get() = stateMachine.state
}
