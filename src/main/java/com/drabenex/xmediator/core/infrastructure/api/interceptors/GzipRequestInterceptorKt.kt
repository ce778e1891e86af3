/*
 * Defines an internal API-COMPRESSION logging category, exposed as Category.compression.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.utils.logging.Category

private val COMPRESSION_CATEGORY = Category("API-COMPRESSION")

internal val Category.Companion.compression: Category
    get() = COMPRESSION_CATEGORY
