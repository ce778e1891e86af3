/*
 * Defines the logging category for this activity's messages through Category's companion.
 */
package com.weldedor.android.xmediator.core.domain.context

import com.drabenex.xmediator.core.utils.logging.Category

private val mediationActivityCategory: Category = Category("MEDIATION-ACTIVITY")
internal val Category.Companion.logTag: Category get() = mediationActivityCategory
