package com.drabenex.xmediator.core.infrastructure.providers

import java.util.UUID

/** Random (version 4) UUIDs, as strings. */
class DefaultUUIDGenerator : DataStoreXIfaProvider.UUIDGenerator {
    override fun generate(): String = UUID.randomUUID().toString()
}
