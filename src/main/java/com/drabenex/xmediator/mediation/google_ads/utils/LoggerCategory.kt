/*
 * Creates the two Google log categories once and exposes them as Category.google and
 * Category.googleC2S, with fixed JVM getter names for Java callers.
 */
package com.drabenex.xmediator.mediation.google_ads.utils

import com.drabenex.xmediator.core.utils.logging.Category

private val googleCategory = Category("NW-GOOGLE")
private val googleC2SCategory = Category("NW-GOOGLE-C2S")

val Category.Companion.google: Category
    @JvmName("getGoogle")
    get() = googleCategory

val Category.Companion.googleC2S: Category
    @JvmName("getGoogleC2S")
    get() = googleC2SCategory
