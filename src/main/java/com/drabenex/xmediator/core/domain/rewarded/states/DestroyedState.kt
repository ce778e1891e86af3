/*
 * State entered on Destroy from DismissedState; it overrides no transition of its own.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

internal object DestroyedState : FullscreenState
