@file:JvmName("ConsentResolverInternalKt")

package com.drabenex.xmediator.consent

import com.drabenex.xmediator.core.utils.logging.Category

/**
 * One shared instance, so every use of Category.consent carries the same tag.
 */
private val consentTag = Category("CONSENT-UTILS")

val Category.Companion.consent: Category
    get() = consentTag
