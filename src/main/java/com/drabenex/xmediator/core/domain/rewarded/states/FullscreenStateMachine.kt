/*
 * Guards the load-and-show lifecycle of one fullscreen ad with a StateMachine over
 * FullscreenAction, starting in IdleState. Each notify method goes through transition, which asks
 * the current state object for its successor. A non-null result becomes the new state before
 * onSuccess runs. A null result leaves the state unchanged and lets the StateMachine fire whatever
 * error callback init registered for that state and action. The four constructor lambdas are those
 * error reporters, so a repeated or premature Load or Show is reported rather than applied.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine
import com.drabenex.xmediator.core.utils.XMediatorToggles

/**
 * Each lambda is only passed to addInvalidTransitionCallback; the two already-used reporters are
 * shared by several state and action pairs.
 */
internal class FullscreenStateMachine(
    notifyLoadErrorAlreadyUsed: () -> Unit,
    notifyShowErrorAlreadyUsed: () -> Unit,
    notifyShowErrorNotRequested: () -> Unit,
    notifyShowErrorLoading: () -> Unit,
) {

    /**
     * Holds the current state, which only transition replaces, and only with a non-null successor.
     */
    private val stateMachine = StateMachine<FullscreenAction>(initialState = IdleState)

    /**
     * Registrations cover Load and Show only, so other rejected actions get no callback here. A
     * second Load while loading and a second Show while showing also get no callback here.
     */
    init {
        stateMachine.addInvalidTransitionCallback(
            state = NoFillState,
            action = FullscreenAction.Load,
            invalidTransitionCallback = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = RequestFailedState,
            action = FullscreenAction.Load,
            invalidTransitionCallback = notifyLoadErrorAlreadyUsed
        )

        // The toggle is read once, at construction. When relaxed mode is on, Load in LoadedState
        // or ShowingState has no callback registered, but those states still return null for Load,
        // so the load is not applied either.
        if (!XMediatorToggles.fullscreenRelaxedStateMachineEnabled) {
            stateMachine.addInvalidTransitionCallback(
                state = LoadedState,
                action = FullscreenAction.Load,
                invalidTransitionCallback = notifyLoadErrorAlreadyUsed
            )
            stateMachine.addInvalidTransitionCallback(
                state = ShowingState,
                action = FullscreenAction.Load,
                invalidTransitionCallback = notifyLoadErrorAlreadyUsed
            )
        }

        stateMachine.addInvalidTransitionCallback(
            state = DismissedState,
            action = FullscreenAction.Load,
            invalidTransitionCallback = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = ShowFailedState,
            action = FullscreenAction.Load,
            invalidTransitionCallback = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = DestroyedState,
            action = FullscreenAction.Load,
            invalidTransitionCallback = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = CancelledState,
            action = FullscreenAction.Load,
            invalidTransitionCallback = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = NoFillState,
            action = FullscreenAction.Show,
            invalidTransitionCallback = notifyShowErrorAlreadyUsed
        )

        stateMachine.addInvalidTransitionCallback(
            state = RequestFailedState,
            action = FullscreenAction.Show,
            invalidTransitionCallback = notifyShowErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = DismissedState,
            action = FullscreenAction.Show,
            invalidTransitionCallback = notifyShowErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = ShowFailedState,
            action = FullscreenAction.Show,
            invalidTransitionCallback = notifyShowErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = CancelledState,
            action = FullscreenAction.Show,
            invalidTransitionCallback = notifyShowErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = DestroyedState,
            action = FullscreenAction.Show,
            invalidTransitionCallback = notifyShowErrorAlreadyUsed
        )
        // Idle and loading get their own Show reporters, which keeps show-before-load and
        // show-while-loading apart from show after the ad has already ended.
        stateMachine.addInvalidTransitionCallback(
            state = IdleState,
            action = FullscreenAction.Show,
            invalidTransitionCallback = notifyShowErrorNotRequested
        )
        stateMachine.addInvalidTransitionCallback(
            state = LoadingState,
            action = FullscreenAction.Show,
            invalidTransitionCallback = notifyShowErrorLoading
        )
    }

    /**
     * Exposes the current state without letting callers assign it.
     */
    internal val state: StateMachine.BaseState<FullscreenAction>
        get() = stateMachine.state

    /**
     * Example: in LoadedState, Show yields ShowingState, so the state changes and onSuccess runs.
     * A second Show from ShowingState yields null, so onSuccess is skipped and notifyCallbacks
     * receives ShowingState and Show.
     */
    fun transition(action: FullscreenAction, onSuccess: () -> Unit) {
        val newState = stateMachine.state.transition(action)
        if (newState != null) {
            // The state is set before onSuccess, so code run inside onSuccess already sees the new
            // state.
            stateMachine.state = newState
            onSuccess()
        } else {
            stateMachine.notifyCallbacks(stateMachine.state, action)
        }
    }

    /**
     * Each wrapper sends one fixed FullscreenAction and shares transition's handling of success
     * and failure.
     */
    fun notifyLoad(onSuccess: () -> Unit) = transition(FullscreenAction.Load, onSuccess)

    fun notifyShow(onSuccess: () -> Unit) = transition(FullscreenAction.Show, onSuccess)

    fun notifyFilled(onSuccess: () -> Unit) = transition(FullscreenAction.Fill, onSuccess)

    fun notifyNoFill(onSuccess: () -> Unit) = transition(FullscreenAction.NoFill, onSuccess)

    fun notifyRequestFailed(onSuccess: () -> Unit) = transition(FullscreenAction.RequestFailed, onSuccess)

    fun notifyDismissed(onSuccess: () -> Unit) = transition(FullscreenAction.Dismissed, onSuccess)

    fun notifyFailedToShow(onSuccess: () -> Unit) = transition(FullscreenAction.FailedToShow, onSuccess)

    fun notifyDestroy(onSuccess: () -> Unit) = transition(FullscreenAction.Destroy, onSuccess)
}
