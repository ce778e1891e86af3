/*
 * Each read of Category.init builds a new Category labelled INIT.
 */
package com.drabenex.xmediator.core.domain.initialization.utils

import com.drabenex.xmediator.core.utils.logging.Category

internal val Category.Companion.init: Category get() = Category("INIT")
