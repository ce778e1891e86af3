/*
 * Loads a network adapter by its class name through reflection and wraps the outcome in an Either:
 * the created instance on success, or AdapterLoadError.InvalidClassname after logging the
 * exception message.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.InitializableNetworkProvider
import com.drabenex.xmediator.core.domain.mediation.adapters.InitializableNetwork
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class ReflectingInitializableNetworkProvider : InitializableNetworkProvider {

    override fun get(adapterClassName: String): Either<AdapterLoadError, InitializableNetwork> {
        return try {
            // Needs a public no-argument constructor. An unknown class, an inaccessible
            // constructor, a constructor that throws an Exception, or an instance that isn't an
            // InitializableNetwork each throws, and the catch below handles it.
            success(Class.forName(adapterClassName).newInstance() as InitializableNetwork)
        } catch (exception: Exception) {
            XMediatorLogger.error { "(Reflection) exception: ${exception.message}" }
            error(AdapterLoadError.InvalidClassname)
        }
    }
}
