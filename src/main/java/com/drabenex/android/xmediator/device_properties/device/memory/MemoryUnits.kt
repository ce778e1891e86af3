/*
 * Converts byte and kilobyte counts to whole megabytes, rounding down.
 */
package com.drabenex.android.xmediator.device_properties.device.memory

internal fun bytesToMB(bytes: Long): Long = bytes / (1024 * 1024)

internal fun Long.kBytesToMB(): Long = this / 1024
