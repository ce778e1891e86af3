/*
 * Partner modes, each paired with a lowercase string used for parsing.
 */
package com.drabenex.xmediator.core.domain.initialization.entities

enum class PartnerMode(val value: String) {
    MEDIATION("mediation"),
    CLIENT_BIDDING("client_bidding"),
    SERVER_BIDDING("server_bidding"),
    CLIENT_AGGREGATOR("client_aggregator");

    companion object {
        /**
         * Exact, case-sensitive match; any unknown string throws IllegalStateException.
         */
        fun parse(value: String) = PartnerMode.values().find { it.value == value }
            ?: error("Unknown Mode: $value")
    }
}
