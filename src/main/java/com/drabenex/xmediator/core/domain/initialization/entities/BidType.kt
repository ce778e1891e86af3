/*
 * Maps bid type strings to enum values; parse accepts only exact, case-sensitive matches and
 * throws IllegalStateException for anything else.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

enum class BidType(val value: String) {
    MRAID("mraid"),
    VAST("vast");

    companion object {
        fun parse(value: String): BidType {
            return when (value) {
                MRAID.value -> MRAID
                VAST.value -> VAST
                else -> throw IllegalStateException("Unknown BidType: $value")
            }
        }
    }
}
