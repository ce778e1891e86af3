/*
 * Creates an ErrorMessageBuilder backed by DIComponent's device provider. Each invoke returns a
 * new builder from the single shared factory instance.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorMessageBuilder

@Suppress("unused")
class ErrorMessageBuilderFactory private constructor() : () -> ErrorMessageBuilder {

    override fun invoke(): ErrorMessageBuilder =
        ErrorMessageBuilder(deviceProvider = DIComponent.deviceProvider)

    companion object {
        @JvmField
        val instance = ErrorMessageBuilderFactory()
    }
}
