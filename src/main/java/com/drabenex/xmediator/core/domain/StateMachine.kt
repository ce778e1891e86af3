package com.drabenex.xmediator.core.domain

class StateMachine<Action>(initialState: BaseState<Action>) {
    var state: BaseState<Action> = initialState

    private val callbacks: MutableSet<(BaseState<Action>, Action) -> Unit> = mutableSetOf()

    /**
     * Tries to do a transition, it may succeed or not, executing either the success callback or the failure callbacks.
     */
    fun transition(action: Action, onSuccess: () -> Unit) {
        // A null result means the action is not allowed from the current state, so the state is
        // kept and the invalid-transition callbacks run instead.
        state.transition(action)
            ?.let {
                // Assigned before onSuccess so the callback already sees the new state.
                state = it
                onSuccess()
            }
            ?: notifyCallbacks(state, action)
    }

    /**
     * Add a callback to execute if an invalid transition is attempted for the given state-action couple.
     */
    fun addInvalidTransitionCallback(
        state: BaseState<Action>,
        action: Action,
        invalidTransitionCallback: () -> Unit
    ) {
        // Every registered callback runs on each invalid transition and filters by state and
        // action itself. Each call adds a new lambda, so repeated registrations all fire.
        callbacks.add { currentState, currentAction ->
            if (state == currentState && action == currentAction) {
                invalidTransitionCallback()
            }
        }
    }

    fun notifyCallbacks(state: BaseState<Action>, action: Action) {
        callbacks.forEach { callback ->
            callback(state, action)
        }
    }

    interface BaseState<Action> {
        /**
         * By default a state rejects every action.
         */
        fun transition(action: Action): BaseState<Action>? = null
    }
}
