/*
 * Defines an internal API-PACING logging category, exposed as Category.pacing for pacing messages.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.utils.logging.Category

private val PACING_CATEGORY = Category("API-PACING")

internal val Category.Companion.pacing: Category
    get() = PACING_CATEGORY
