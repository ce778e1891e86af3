package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine
import com.drabenex.xmediator.core.utils.XMediatorToggles

/**
 * Starts at IdleState and maps each rejected Load or Show in a given state to the matching error
 * callback.
 */
internal class FullscreenStateMachine(
    notifyLoadErrorAlreadyUsed: () -> Unit,
    notifyShowErrorAlreadyUsed: () -> Unit,
    notifyShowErrorNotRequested: () -> Unit,
    notifyShowErrorLoading: () -> Unit,
) {

    private val stateMachine = StateMachine<FullscreenAction>(initialState = IdleState)

    init {
        stateMachine.addInvalidTransitionCallback(
            state = NoFillState,
            action = FullscreenAction.Load,
            onInvalidTransition = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = RequestFailedState,
            action = FullscreenAction.Load,
            onInvalidTransition = notifyLoadErrorAlreadyUsed
        )

        // The toggle is read once at construction. When it is on, no already-used callback is
        // registered for Load while Loaded or Showing.
        if (!XMediatorToggles.fullscreenRelaxedStateMachineEnabled) {
            stateMachine.addInvalidTransitionCallback(
                state = LoadedState,
                action = FullscreenAction.Load,
                onInvalidTransition = notifyLoadErrorAlreadyUsed
            )
            stateMachine.addInvalidTransitionCallback(
                state = ShowingState,
                action = FullscreenAction.Load,
                onInvalidTransition = notifyLoadErrorAlreadyUsed
            )
        }

        stateMachine.addInvalidTransitionCallback(
            state = DismissedState,
            action = FullscreenAction.Load,
            onInvalidTransition = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = ShowFailedState,
            action = FullscreenAction.Load,
            onInvalidTransition = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = DestroyedState,
            action = FullscreenAction.Load,
            onInvalidTransition = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = CancelledState,
            action = FullscreenAction.Load,
            onInvalidTransition = notifyLoadErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = NoFillState,
            action = FullscreenAction.Show,
            onInvalidTransition = notifyShowErrorAlreadyUsed
        )

        stateMachine.addInvalidTransitionCallback(
            state = RequestFailedState,
            action = FullscreenAction.Show,
            onInvalidTransition = notifyShowErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = DismissedState,
            action = FullscreenAction.Show,
            onInvalidTransition = notifyShowErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = ShowFailedState,
            action = FullscreenAction.Show,
            onInvalidTransition = notifyShowErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = CancelledState,
            action = FullscreenAction.Show,
            onInvalidTransition = notifyShowErrorAlreadyUsed
        )
        stateMachine.addInvalidTransitionCallback(
            state = DestroyedState,
            action = FullscreenAction.Show,
            onInvalidTransition = notifyShowErrorAlreadyUsed
        )
        // Show before any Load means the ad was never requested, so it gets its own error.
        stateMachine.addInvalidTransitionCallback(
            state = IdleState,
            action = FullscreenAction.Show,
            onInvalidTransition = notifyShowErrorNotRequested
        )
        // Show during loading is rejected with a loading-specific error rather than an
        // already-used one.
        stateMachine.addInvalidTransitionCallback(
            state = LoadingState,
            action = FullscreenAction.Show,
            onInvalidTransition = notifyShowErrorLoading
        )
    }

    internal val state: StateMachine.BaseState<FullscreenAction>
        get() = stateMachine.state

    /**
     * Applies the action if the current state accepts it. Otherwise the state is unchanged and
     * callbacks for that state and action are notified.
     */
    fun transition(action: FullscreenAction, onSuccess: () -> Unit) {
        val newState = stateMachine.state.transition(action)
        if (newState != null) {
            // State is updated before onSuccess runs, so the callback already sees the new state.
            stateMachine.state = newState
            onSuccess()
        } else {
            stateMachine.notifyCallbacks(stateMachine.state, action)
        }
    }
}
