/*
 * Declares WATERFALL_PATH, a public compile-time constant holding a relative path string.
 */
@file:JvmName("WaterfallApiKt")

package com.drabenex.xmediator.core.infrastructure.api

const val WATERFALL_PATH = "xmediator/waterfall"
