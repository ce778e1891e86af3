package com.drabenex.android.xmediator.device_properties

import com.drabenex.android.xmediator.device_properties.domain.CustomKey
import com.drabenex.android.xmediator.device_properties.domain.Key
import com.drabenex.android.xmediator.device_properties.domain.key

/** The value stored under [key], or [defaultValue] when it is absent or of another type. */
inline fun <reified T> Map<String, Any>.retrieve(key: Key, defaultValue: T): T =
    this[key(key)] as? T ?: defaultValue

inline fun <reified T> Map<String, Any>.retrieve(key: CustomKey, defaultValue: T): T =
    this[key(key)] as? T ?: defaultValue
