/*
 * Turns a NetworkType into a one-entry map holding its lowercase name, using Locale.US casing.
 */
@file:JvmName("NetworkTypeKt")

package com.drabenex.android.xmediator.device_properties.domain

import java.util.Locale
import kotlin.collections.mapOf

internal fun mapOf(networkType: NetworkType): Map<String, String> = mapOf(
    key(Key.CONNECTION_TYPE) to networkType.name.lowercase(Locale.US)
)
