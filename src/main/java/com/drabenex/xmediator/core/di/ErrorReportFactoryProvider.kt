/*
 * Creates an ErrorReportFactory that reads time from DIComponent.standardClockTimeProvider. This
 * class provides that factory and is itself reached through one static instance.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory

@Suppress("unused")
class ErrorReportFactoryProvider private constructor() : () -> ErrorReportFactory {

    override fun invoke(): ErrorReportFactory =
        ErrorReportFactory(timeProvider = DIComponent.standardClockTimeProvider)

    companion object {
        @JvmField
        val instance = ErrorReportFactoryProvider()
    }
}
