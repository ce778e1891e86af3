/*
 * Routes debug and info messages to XMediatorLogger under one shared BUFFER category, and leaves
 * building each message to the logger by handing it a lambda.
 */
package com.drabenex.xmediator.core.domain.buffer.utils

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

private val bufferCategory = Category("BUFFER")

internal val Category.Companion.Buffer: Category get() = bufferCategory

internal fun logDebug(message: () -> String) =
    XMediatorLogger.debug(Category.Buffer) { message() }

internal fun logInfo(message: () -> String) =
    XMediatorLogger.info(Category.Buffer) { message() }
