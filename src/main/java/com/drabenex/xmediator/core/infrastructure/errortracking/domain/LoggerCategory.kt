package com.drabenex.xmediator.core.infrastructure.errortracking.domain

import com.drabenex.xmediator.core.utils.logging.Category

private val reportCategory = Category("REPORT")

/**
 * Every access returns the same instance, so callers can write Category.report.
 */
val Category.Companion.report: Category
    get() = reportCategory
