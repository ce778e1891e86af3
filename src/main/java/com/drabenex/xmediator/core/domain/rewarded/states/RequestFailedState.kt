/*
 * State after a failed load request; it overrides no transition of its own.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

internal object RequestFailedState : FullscreenState
