/*
 * Defines a NOTIFIER logging category, read as Category.Notifier inside the module.
 */
@file:JvmName("NotifierServiceKt")

package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.utils.logging.Category

private val NOTIFIER = Category("NOTIFIER")

internal val Category.Companion.Notifier: Category
    get() = NOTIFIER
