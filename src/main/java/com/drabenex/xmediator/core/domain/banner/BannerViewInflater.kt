/*
 * Builds the views a banner ad is placed into: a BannerView exposed as both view and viewable. It
 * holds one FrameLayout container, sized to the banner's dp dimensions in pixels and centred
 * horizontally. inflate replaces the container's content with the new embeddable's view. destroy
 * empties both layers and drops the references, after which inflate does nothing.
 */
package com.drabenex.xmediator.core.domain.banner

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlin.math.roundToInt

internal class BannerViewInflater(
    private val context: Context,
    private val bannerSize: Banner.Size
) : EmbeddableInflater {
    override var viewable: Viewable? = null
    override var view: ViewGroup? = BannerView(context)
    private var container: ViewGroup? = null

    init {
        viewable = view as? BannerView
        container = FrameLayout(context)
        view?.apply {
            // With this toggle on, child ad views cannot take focus.
            if (XMediatorToggles.isBannerBlockDescendantsFocusabilityEnabled) {
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
            addView(container, FrameLayout.LayoutParams(
                bannerSize.width.dpToPx(),
                bannerSize.height.dpToPx()
            ).apply { gravity = Gravity.CENTER_HORIZONTAL })
        }
    }

    /**
     * For example, 320 dp at density 2.75 gives 880 px.
     */
    private fun Int.dpToPx(): Int = (this * context.resources.displayMetrics.density).roundToInt()

    override fun destroy() {
        container?.removeAllViews()
        view?.removeAllViews()
        container = null
        view = null
    }

    override fun inflate(embeddable: Embeddable) {
        container?.removeAllViews()
        container?.addView(embeddable.view)
    }
}
