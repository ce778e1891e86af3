package com.weldedor.android.xmediator.core.debuggingsuite.shared.infrastructure

import com.drabenex.xmediator.core.utils.logging.Category

private val debuggingSuiteCategory = Category("DEBUGGING-SUITE")

/**
 * Returns one shared Category instance instead of creating one per access.
 */
internal val Category.Companion.debuggingSuite: Category get() = debuggingSuiteCategory
