/*
 * Minimum visible area given as points or a percentage; from prefers points when both are non-null
 * and falls back to the default configuration's one-point area when both are null.
 */
package com.drabenex.xmediator.core.domain.banner

sealed class VisibleArea {

    data class Points(val value: Long) : VisibleArea()
    data class Percentage(val value: Float) : VisibleArea()

    companion object {
        fun from(points: Long?, percentage: Float?): VisibleArea {
            return when {
                points != null -> Points(points)
                percentage != null -> Percentage(percentage)
                else -> {
                    ViewabilityConfiguration.getDefault().minVisibleArea
                }
            }
        }
    }
}
