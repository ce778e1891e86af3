package com.drabenex.xmediator.core.domain.banner.states

import android.view.View
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.adapters.LeakDetector
import com.drabenex.xmediator.core.domain.mediation.adapters.LeakDetectorDefault
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError

/**
 * ⚠️ **Do NOT invoke [AdapterShowListener] methods directly.**
 *
 * There are two listeners to manage: the wrapped adapter's [BannerAdapter.showListener] and this wrapper's own.
 *
 * This class bridges the Mediation Engine and the adapter, guaranteeing that events are consumed correctly. Callbacks may
 * be triggered before Mediation has established its listeners, and failing to re-dispatch them could result in a lost
 * callback (and cause Mediation to stall in an undefined state). Therefore, it is essential to route all events through
 * [dispatchAction] to ensure they are properly handled with this class.
 *
 * Additionally, if you add a new event to [AdapterShowListener], be sure to update [ShowAction] accordingly and keep
 * building actions safely.
 */
internal class BannerAdapterWrapper(
    private val adapter: BannerAdapter,
    private val leakDetector: LeakDetector = LeakDetectorDefault
) : BannerAdapter by adapter {

    /**
     * Events raised while no showListener was set, in arrival order. It is emptied on each
     * assignment.
     */
    private val pendingActions: MutableList<ShowAction> = mutableListOf()

    override var showListener: AdapterShowListener? = null
        set(value) {
            // Replay runs before the field is assigned, so an event raised during replay still
            // reaches the previous listener, or is queued for the next one when there is none. Assigning null
            // discards the queue.
            replayActions(value)
            field = value
        }

    init {
        // The wrapper becomes the adapter's only listener, so every adapter callback passes
        // through dispatchAction.
        adapter.showListener = createShowListener()
    }

    private fun dispatchAction(action: ShowAction) {
        val listener = showListener
        // Queued only when no listener is set, so the next listener assigned receives it.
        if (listener != null) listener.deliverShowAction(action) else pendingActions += action
    }

    private fun replayActions(listener: AdapterShowListener?) {
        pendingActions.takePendingActions().forEach { listener?.deliverShowAction(it) }
    }

    override fun destroy() {
        leakDetector.watch(adapter, "BannerAdapter received destroy()")
        adapter.destroy()
    }

    private fun createShowListener() =
        object : AdapterShowListener {
            override fun onClicked() {
                dispatchAction(ShowAction.Clicked)
            }

            override fun onDismissed() {
                dispatchAction(ShowAction.Dismissed)
            }

            override fun onFailedToShow(adapterShowError: AdapterShowError) {
                dispatchAction(ShowAction.FailedToShow(adapterShowError))
            }

            override fun onNetworkImpression() {
                dispatchAction(ShowAction.Impression)
            }

            override fun onShowed() {
                dispatchAction(ShowAction.Showed)
            }
        }
}

/**
 * Copies before clearing, so the replay iterates a snapshot while new events can still be appended
 * to the emptied list.
 */
private fun <E> MutableList<E>.takePendingActions(): List<E> = toMutableList().also { clear() }

private fun AdapterShowListener.deliverShowAction(action: ShowAction) {
    when (action) {
        ShowAction.Impression -> onNetworkImpression()
        is ShowAction.FailedToShow -> onFailedToShow(action.adapterShowError)
        ShowAction.Showed -> onShowed()
        ShowAction.Clicked -> onClicked()
        ShowAction.Dismissed -> onDismissed()
    }
}
