package com.drabenex.xmediator.healthcheck.domain

/** What a stored health event records; its ordinal is the stored type. */
enum class EventType {
    CRASH,
    ANR,
}
