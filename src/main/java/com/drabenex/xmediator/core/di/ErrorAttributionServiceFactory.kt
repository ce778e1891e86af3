/*
 * Creates an ErrorAttributionService that takes its rules from DIComponent.defaultRulesRepository.
 * It is built by one shared factory instance exposed to Java as a static field.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorAttributionService

@Suppress("unused")
class ErrorAttributionServiceFactory private constructor() : () -> ErrorAttributionService {

    override fun invoke(): ErrorAttributionService =
        ErrorAttributionService(
            rulesRepository = DIComponent.defaultRulesRepository
        )

    companion object {
        @JvmField
        val instance = ErrorAttributionServiceFactory()
    }
}
