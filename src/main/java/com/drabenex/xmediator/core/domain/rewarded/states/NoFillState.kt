/*
 * State after a load with no fill; it overrides no transition of its own.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

internal object NoFillState : FullscreenState
