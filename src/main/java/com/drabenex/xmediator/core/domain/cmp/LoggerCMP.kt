/*
 * Exposes one shared CMP-AUTOMATION logging category as Category.cmpAutomation, used by the
 * automation service.
 */
package com.drabenex.xmediator.core.domain.cmp

import com.drabenex.xmediator.core.utils.logging.Category

private val cmpAutomationCategory = Category("CMP-AUTOMATION")

val Category.Companion.cmpAutomation: Category
    get() = cmpAutomationCategory
