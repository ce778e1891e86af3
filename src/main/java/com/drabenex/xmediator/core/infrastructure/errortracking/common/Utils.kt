/*
 * Joins the stack frames' string forms with "|" into one line.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common

internal fun Array<StackTraceElement>.toSingleLineString(): String =
    joinToString("|")
