package com.drabenex.xmediator.core.domain.banner

import android.view.View
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable

/**
 * An ad that puts a view on screen. [networkImpressionAware]: the network reports its own
 * impressions.
 */
interface Embeddable : Loadable {
    var view: View?
    var showListener: AdapterShowListener?
    var networkImpressionAware: Boolean
}

/** A banner of a network. */
interface BannerAdapter : Embeddable

/** The banner sizes the networks are asked for. */
enum class BannerSize {
    Phone,
    Tablet,
    Mrec;

    companion object {
        fun from(size: Banner.Size): BannerSize = when (size) {
            Banner.Size.Phone -> Phone
            Banner.Size.Tablet -> Tablet
            Banner.Size.Mrec -> Mrec
        }
    }
}
