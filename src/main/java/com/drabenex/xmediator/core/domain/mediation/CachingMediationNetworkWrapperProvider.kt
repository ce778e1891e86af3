/*
 * Returns one MediationNetworkWrapper per adapter class name, building it on the first request and
 * reusing it afterwards. The get method holds a Mutex across the whole check, load and store
 * sequence, so concurrent callers asking for the same name get a single wrapper. A lookup failure
 * from InitializableNetworkProvider is passed through as the error and nothing is cached, so a
 * later call for that name tries again.
 */
package com.drabenex.xmediator.core.domain.mediation

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachingMediationNetworkWrapperProvider(
    private val initializableNetworkProvider: InitializableNetworkProvider,
    private val mediationNetworkWrapperFactory: MediationNetworkWrapperFactory
) {
    private val mutex = Mutex()
    /**
     * This plain HashMap is read and written only inside get's mutex lock, which keeps it
     * consistent across coroutines.
     */
    private val wrappersByClassName = HashMap<String, MediationNetworkWrapper>()

    private fun cacheWrapper(adapterClassName: String, mediationNetwork: MediationNetworkWrapper): Either<AdapterLoadError, Unit> {
        wrappersByClassName[adapterClassName] = mediationNetwork
        return success(Unit)
    }

    private fun loadWrapper(adapterClassName: String): Either<AdapterLoadError, MediationNetworkWrapper> =
        when (val network = initializableNetworkProvider[adapterClassName]) {
            is Either.Error -> error(network.error)
            is Either.Success -> success(mediationNetworkWrapperFactory.createFrom(network.value))
        }

    /**
     * The !! depends on isCached having returned true under the same lock; called without that
     * check, it throws for an unknown name.
     */
    private fun getCached(adapterClassName: String): Either.Success<MediationNetworkWrapper> =
        success(wrappersByClassName[adapterClassName]!!)

    private fun isCached(adapterClassName: String) =
        wrappersByClassName.containsKey(adapterClassName)

    suspend operator fun get(adapterClassName: String): Either<AdapterLoadError, MediationNetworkWrapper> =
        mutex.withLock {
            // Because withLock is inline, this return exits get itself, and the lock is still
            // released on the way out.
            if (isCached(adapterClassName)) return getCached(adapterClassName)
            return when (val loaded = loadWrapper(adapterClassName)) {
                is Either.Error -> error(loaded.error)
                is Either.Success -> when (val cached = cacheWrapper(adapterClassName, loaded.value)) {
                    is Either.Error -> error(cached.error)
                    is Either.Success -> success(loaded.value)
                }
            }
        }
}
