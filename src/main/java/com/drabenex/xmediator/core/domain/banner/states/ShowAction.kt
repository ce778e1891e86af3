package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError

/**
 * Represents an [AdapterShowListener] event recorded by [BannerAdapterWrapper] so it can be replayed when its
 * [BannerAdapter.showListener] is set.
 *
 * ⚠️ If you add a new event to [AdapterShowListener], make sure to extend [ShowAction] so every callback remains
 * representable without losing information.
 */
internal sealed class ShowAction {

    object Impression : ShowAction()

    /**
     * This is the only event carrying data. The error is kept so the replayed onFailedToShow
     * receives the same value.
     */
    data class FailedToShow(val adapterShowError: AdapterShowError) : ShowAction()

    object Showed : ShowAction()

    object Clicked : ShowAction()

    object Dismissed : ShowAction()
}
