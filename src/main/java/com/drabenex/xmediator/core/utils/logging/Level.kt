package com.drabenex.xmediator.core.utils.logging

/** Log levels; a lower verbosity lets more through (Android's log priorities). */
enum class Level(val verbosity: Int) {
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
}
