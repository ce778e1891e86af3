/*
 * Exposes one shared "NW-HELIUM" logging category as Category.helium, so every caller gets the
 * same instance.
 */
package com.drabenex.xmediator.mediation.helium.utils

import com.drabenex.xmediator.core.utils.logging.Category

private val heliumCategory = Category("NW-HELIUM")

val Category.Companion.helium: Category
    get() = heliumCategory
