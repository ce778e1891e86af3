package com.drabenex.xmediator.core.domain.banner.states

/**
 * In this state means that the Banner received a [BannerAction.Destroy] event.
 *
 * Valid Transitions:
 * - Needs to reject the Load requests when we are in this state to avoid an invalid transition move.
 */
internal object DestroyedState : BannerState {}
