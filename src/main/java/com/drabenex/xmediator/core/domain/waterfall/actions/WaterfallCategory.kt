/*
 * Defines the WATERFALL log category and exposes it as Category.waterfall within this module.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.utils.logging.Category

private val waterfallCategory = Category("WATERFALL")

internal val Category.Companion.waterfall: Category
    get() = waterfallCategory
