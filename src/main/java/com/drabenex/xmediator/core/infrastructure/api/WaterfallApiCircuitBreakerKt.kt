/*
 * Adds a CircuitBreaker logging category to Category's companion, always returning one shared
 * instance.
 */
@file:JvmName("WaterfallApiCircuitBreakerKt")

package com.drabenex.xmediator.core.infrastructure.api

import com.drabenex.xmediator.core.utils.logging.Category

private val circuitBreakerTag = Category("CIRCUIT-BREAKER")
val Category.Companion.CircuitBreaker get() = circuitBreakerTag
