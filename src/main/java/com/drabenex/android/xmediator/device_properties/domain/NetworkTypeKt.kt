@file:JvmName("NetworkTypeKt")

package com.drabenex.android.xmediator.device_properties.domain

import java.util.Locale
import kotlin.collections.mapOf

/**
 * Locale.US keeps the lowercased name the same whatever the device locale is.
 */
internal fun NetworkType.mapOf(): Map<String, String> = mapOf(
    key(Key.CONNECTION_TYPE) to name.lowercase(Locale.US)
)
