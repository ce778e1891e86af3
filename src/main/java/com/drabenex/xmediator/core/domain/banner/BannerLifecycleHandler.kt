/*
 * Resumes a banner while the app is in the foreground and its view is shown, and pauses it
 * otherwise. The app visibility flow is combined with the banner view's shown flow, and repeated
 * values are dropped so each change triggers only one call. Collection runs in a child of
 * coroutineScope, so initialize suspends for as long as that collection runs.
 */
package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.api.Banner
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class BannerLifecycleHandler(
    private val appVisibilityState: AppVisibilityState = AppVisibilityState()
) {
    suspend fun initialize(banner: Banner) {
        coroutineScope {
            // The banner's viewable must be set before this call; a null viewable throws here.
            appVisibilityState
                .appVisibilityFlow.combine(
                    banner.viewable!!.beingShownFlow
                ) { appVisibility, viewVisibility ->
                    appVisibility == AppVisibility.Foreground
                            && viewVisibility == ViewVisibility.Shown

                }.distinctUntilChanged()
                .onEach { shown ->
                    if (shown) {
                        banner.resume()
                    } else {
                        banner.pause()
                    }
                }
                .launchIn(this)
        }
    }
}
