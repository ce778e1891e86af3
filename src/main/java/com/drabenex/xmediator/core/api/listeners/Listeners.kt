/*
 * Public callbacks through which an ad reports load, show and reward events to the app. Every
 * method has an empty default body, so an implementer overrides only the events it needs.
 */
package com.drabenex.xmediator.core.api.listeners

import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.PrebiddingResults
import com.drabenex.xmediator.core.api.entities.ShowError

interface LoadListener {
    fun onLoaded(loadResult: LoadResult) {}
    /**
     * loadResult is nullable, so a failure may come without a result.
     */
    fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?) {}
    fun onPrebiddingFinished(result: PrebiddingResults) {}
}

interface ShowListener {
    fun onShowed() {}
    fun onClicked() {}
    fun onDismissed() {}
    fun onFailedToShow(showError: ShowError) {}
    fun onImpression(impressionData: ImpressionData) {}
}

interface RewardListener {
    fun onEarnedReward() {}
}
