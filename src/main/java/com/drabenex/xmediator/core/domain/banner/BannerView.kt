/*
 * Tracks whether the banner container is attached and shown, and publishes that as a state flow
 * that the lifecycle overrides refresh. On request, visibilityFor measures how much of the ad
 * content is on screen. It compares the content's global visible rect with a required area. It
 * then walks up the view tree looking for siblings later in child order that cover too much, and
 * records the first one it finds.
 */
package com.drabenex.xmediator.core.domain.banner

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToLong

internal class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Viewable {

    /**
     * The initial value is Hidden, because attached still holds false while this initializer runs.
     */
    private val viewVisibilityState =
        MutableStateFlow(getViewVisibility())
    override val beingShownFlow: StateFlow<ViewVisibility> = viewVisibilityState.asStateFlow()
    private var attached = false
    private val visibleRect = Rect()
    private val siblingRect = Rect()
    private val intersectionRect = Rect()
    val obstructingViewInfo = ObstructingViewInfo()

    /**
     * Shown needs both window attachment and isShown, which is true only when this view and every
     * ancestor are VISIBLE.
     */
    private fun getViewVisibility() = if (attached && isShown) ViewVisibility.Shown else ViewVisibility.Hidden

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        updateViewVisibility()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        updateViewVisibility()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateViewVisibility()
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        super.setOnHierarchyChangeListener(listener)
        updateViewVisibility()
    }

    override fun visibilityFor(area: VisibleArea): BannerVisibility {
        if (getViewVisibility() == ViewVisibility.Hidden) {
            return BannerVisibility.Hidden
        }

        // The content is expected two levels down: the inflater's container at index 0, then the
        // ad view inside it. A missing or non-group first child, or an empty container, yields
        // Hidden.
        val innerView: ViewGroup? = getChildAt(0) as? ViewGroup
        val actualContent: View? = innerView?.getChildAt(0)
        return resolveVisibility(actualContent, area)
    }

    private fun resolveVisibility(
        view: View?,
        requiredVisibility: VisibleArea
    ): BannerVisibility {
        if (view == null || view.visibility != View.VISIBLE || view.parent == null) return BannerVisibility.Hidden

        // With this toggle on, any content that is visible and parented counts as Visible without
        // an area check.
        if (XMediatorToggles.viewabilityObstructionDisabled) return BannerVisibility.Visible

        // False when no part of the content is on screen.
        if (!view.getGlobalVisibleRect(visibleRect)) return BannerVisibility.Obstructed

        // For example, a 320x50 content view with Percentage 0.5 needs 8000 px. Points uses its
        // value directly as the pixel area.
        val requiredVisibleArea = when (requiredVisibility) {
            is VisibleArea.Percentage -> (viewArea(view) * requiredVisibility.value).roundToLong()
            is VisibleArea.Points -> requiredVisibility.value
        }

        // visibleRect is reused by the sibling check, so it must be filled before that call.
        if (area(visibleRect) < requiredVisibleArea) return BannerVisibility.Obstructed

        // Check if obstructed by sibling views
        if (isObstructedBySibling(view, requiredVisibleArea)) return BannerVisibility.Obstructed

        return BannerVisibility.Visible
    }

    // Traverse the parent and check if any siblings obstructs the view
    private fun isObstructedBySibling(view: View, minimunViewArea: Long): Boolean {
        // Each later sibling's overlap is subtracted on its own. For example, with 16000 px
        // visible and 8000 required, a sibling covering 9000 leaves 7000 and counts as
        // obstructing. Recursion repeats with the parent until the parent is not a ViewGroup.
        val parent = view.parent as? ViewGroup ?: return false
        val index = parent.indexOfChild(view)
        for (i in index + 1 until parent.childCount) {
            val sibling = parent.getChildAt(i)
            if (sibling.getGlobalVisibleRect(siblingRect) && sibling.isShown) {
                val hasIntersection = intersectionRect.setIntersect(visibleRect, siblingRect)
                if (hasIntersection && area(visibleRect) - area(intersectionRect) < minimunViewArea) {
                    // This class never clears these fields, so they may describe an earlier check.
                    obstructingViewInfo.className = sibling.javaClass.name
                    obstructingViewInfo.parentClassname = sibling.parent?.javaClass?.name
                    obstructingViewInfo.contentDescription = sibling.contentDescription?.toString()
                    return true
                }
            }
        }
        return isObstructedBySibling(parent, minimunViewArea)
    }

    private fun updateViewVisibility() {
        viewVisibilityState.value = getViewVisibility()
    }

    /**
     * Widening to Long before multiplying keeps large sizes from overflowing Int.
     */
    private fun viewArea(view: View) = view.width * view.height.toLong()

    private fun area(rect: Rect) = rect.width().toLong() * rect.height().toLong()
}
