/*
 * Creates a SessionManager that runs on DIComponent's coroutine dispatchers. The factory is
 * internal and is reached only through its static instance.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.domain.initialization.SessionManager

internal class SessionManagerFactory private constructor() : () -> SessionManager {

    override fun invoke(): SessionManager =
        SessionManager(
            dispatchers = DIComponent.coroutineDispatchers
        )

    companion object {
        @JvmField
        val instance = SessionManagerFactory()
    }
}
