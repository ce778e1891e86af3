/*
 * Builds a FileErrorReportsRepository on the application context, using DIComponent's standard
 * clock time provider. CrashHandlerFactory's SaveCrash stores crashes through DIComponent's
 * repository of this type.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.FileErrorReportsRepository

@Suppress("unused")
class FileErrorReportsRepositoryFactory private constructor() : () -> FileErrorReportsRepository {

    override fun invoke(): FileErrorReportsRepository =
        FileErrorReportsRepository(
            context = DIComponent.application,
            timeProvider = DIComponent.standardClockTimeProvider
        )

    companion object {
        @JvmField
        val instance = FileErrorReportsRepositoryFactory()
    }
}
