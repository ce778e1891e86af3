/*
 * Enums for whether the app is in the foreground and for its lifecycle status.
 */
package com.drabenex.android.xmediator.device_properties.domain

enum class AppVisibility {
    FOREGROUND,
    BACKGROUND,
}

enum class LifecycleStatus {
    CREATED,
    RESUMED,
    PAUSED,
    UNKNOWN,
}
