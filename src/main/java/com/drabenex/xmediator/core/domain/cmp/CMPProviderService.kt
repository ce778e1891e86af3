/*
 * Exposes one shared CMP-SERVICE logging category as Category.cmpService.
 */
package com.drabenex.xmediator.core.domain.cmp

import com.drabenex.xmediator.core.utils.logging.Category

private val cmpServiceCategory = Category("CMP-SERVICE")

val Category.Companion.cmpService: Category
    get() = cmpServiceCategory
