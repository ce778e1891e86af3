/*
 * Loads one waterfall ad adapter and turns the outcome into an AdapterLoadResult that carries the
 * elapsed latency. load chains its steps through Either: it gets a cached network wrapper for the
 * adapter class and initializes it on the main dispatcher. It then builds a Loadable through the
 * injected LoadableFactory, with params enriched by local params and instance identifiers, and
 * waits on the main dispatcher for the loadable's listener callback. Initialization and loading
 * both run under one TimeControl, whose elapsed time becomes the reported latency. Any error skips
 * the later steps, and a load that ends in error destroys the loadable.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import android.os.Handler
import android.os.Looper
import com.drabenex.xmediator.core.utils.logging.Category
import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.domain.core.Duration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.core.TimeControl
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.initialization.entities.toInitPartner
import com.drabenex.xmediator.core.domain.mediation.CachingMediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapper
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdapterLoadResult
import com.drabenex.xmediator.core.infrastructure.repositories.LocalParamsPrebidRepository
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.safeCall
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

private val adapterLoaderCategory = Category("ADAPTER-LOADER")

/**
 * Extension so this file can log with Category.adapterLoader, like the other named categories.
 */
private val Category.Companion.adapterLoader: Category
    get() = adapterLoaderCategory

/**
 * Keys for the uuid, partner name and iid that load adds to the adapter params; load writes the
 * same strings as literals.
 */
internal const val AD_INSTANCE_PARTNER_NAME = "ad_instance_partner_name"
internal const val AD_INSTANCE_IID = "ad_instance_iid"
internal const val AD_INSTANCE_UUID = "ad_instance_uuid"

/**
 * Posts the block to the main looper without waiting for it, so it can be called from places that
 * cannot suspend, such as cancellation handlers.
 */
private fun runOnMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        block()
    }
}

/**
 * uuid prefixes every log line and is passed to adapters under ad_instance_uuid; the
 * runOnMainThread parameter lets another scheduler replace the Handler-based default.
 */
class AdapterLoader(
    private var uuid: String,
    private val cachingMediationNetworkWrapperProvider: CachingMediationNetworkWrapperProvider,
    private val dispatchers: CoroutineDispatchers,
    private val application: Application,
    private val activityWeakReference: WeakReference<Activity>,
    private val runOnMainThread: (() -> Unit) -> Unit = ::runOnMainThread,
    private val loadableFactory: LoadableFactory,
    private val timeProvider: TimeProvider
) {

    suspend fun load(configuration: WaterfallAdapterConfiguration): Either<AdapterLoadResult.Failure, AdapterLoadResult.Success> {
        val timeControl = TimeControl(configuration.timeout, timeProvider)
        XMediatorLogger.debug(Category.adapterLoader) { "($uuid) ${configuration.name} (iid:${configuration.id}) $configuration" }

        // A provider error ends the chain here; otherwise init runs under the timer with
        // InitTimeout as its timeout error, and its Unit success is swapped for the wrapper
        // itself.
        val wrapperResult = when (val providerResult = cachingMediationNetworkWrapperProvider.get(configuration.classname)) {
            is Either.Error -> error(providerResult.error)
            is Either.Success -> when (val initResult = timeControl.run(AdapterLoadError.InitTimeout) {
                initAdapter(providerResult.value, configuration)
            }) {
                is Either.Error -> error(initResult.error)
                is Either.Success -> success(providerResult.value)
            }
        }

        val loadableResult = when (wrapperResult) {
            is Either.Error -> error(wrapperResult.error)
            is Either.Success -> {
                val wrapper = wrapperResult.value
                // Now that the wrapper is loaded and initialized, create the loadable.

                logInfo(configuration) { "Loading" }

                // The local params lose their local_params_id entry, and then the three
                // identifiers are written over any keys of the same name. For example,
                // {local_params_id: a, k: v} becomes {k: v, ad_instance_uuid: uuid,
                // ad_instance_partner_name: name, ad_instance_iid: id}.
                val adConfigurationParams = HashMap(loadLocalParams(configuration).filterKeys { it != "local_params_id" })
                adConfigurationParams["ad_instance_uuid"] = uuid
                adConfigurationParams["ad_instance_partner_name"] = configuration.name
                adConfigurationParams["ad_instance_iid"] = configuration.id
                // copy leaves the caller's configuration untouched; only the factory sees the
                // enriched params.
                val partnerConfiguration = configuration.copy(params = adConfigurationParams)
                loadableFactory.create(wrapper, partnerConfiguration, application, activityWeakReference)
            }
        }

        val result: Either<AdapterLoadError, Pair<Loadable, String?>> = when (loadableResult) {
            is Either.Error -> error(loadableResult.error)
            is Either.Success -> {
                val loadable = loadableResult.value
                // The same TimeControl times the load, but no explicit timeout error is passed
                // here, unlike the init step.
                when (val loadResult = timeControl.run { loadOnMainThread(loadable) }) {
                    is Either.Error -> {
                        // The error is still returned after the failed loadable has been destroyed
                        // on the main dispatcher.
                        destroyAdapter(loadable)
                        error(loadResult.error)
                    }
                    is Either.Success -> success(loadResult.value)
                }
            }
        }

        // The latency is measured from the TimeControl's creation, so it covers initialization as
        // well as loading.
        return result.toLoadResult(configuration, timeControl.elapsedTime())
    }

    private fun loadLocalParams(configuration: WaterfallAdapterConfiguration): Map<String, Any> {
        // A missing or non-string id falls back to an empty id; the repository also receives the
        // full params.
        val localParamsId = configuration.params["local_params_id"] as? String ?: ""
        return LocalParamsPrebidRepository.getAndForget(localParamsId, configuration.params)
    }

    private suspend fun loadOnMainThread(
        loadable: Loadable
    ): Either<AdapterLoadError, Pair<Loadable, String?>> =
        withContext(dispatchers.main) {
            awaitLoad(loadable)
        }

    private suspend fun initAdapter(
        wrapper: MediationNetworkWrapper,
        configuration: WaterfallAdapterConfiguration
    ): Either<AdapterLoadError, Unit> =
        withContext(dispatchers.main) {
            wrapper.initIfRequired(
                configuration.toInitPartner(),
                application,
                activityWeakReference
            )
        }

    /**
     * The listener is set before load() so that a callback fired during load() is not missed. Each
     * callback clears the listener so that later callbacks cannot resume the continuation again.
     */
    private suspend fun awaitLoad(loadable: Loadable): Either<AdapterLoadError, Pair<Loadable, String?>> =
        suspendCancellableCoroutine { continuation ->
            loadable.loadListener = (object : LoadableListener {
                override fun onFailedToLoad(adapterLoadError: AdapterLoadError) {
                    loadable.loadListener = null
                    continuation.resume(error(adapterLoadError))
                }

                override fun onLoaded(creativeId: String?) {
                    loadable.loadListener = null
                    continuation.resume(success(loadable to creativeId))
                }
            })

            // If load() throws, the coroutine resumes with Unexpected instead of the exception
            // reaching the caller.
            safeCall(onError = {
                continuation.resume(error(AdapterLoadError.Unexpected))
            }) {
                loadable.load()
            }

            // A cancellation handler may run on any thread and cannot suspend, so it detaches the
            // listener and posts destroy to the main thread.
            continuation.invokeOnCancellation {
                loadable.loadListener = null
                runOnMainThread { loadable.destroy() }
            }
        }

    /**
     * Always returns Success; load ignores the value and only needs the destroy to finish before
     * returning the error.
     */
    private suspend fun destroyAdapter(
        loadable: Loadable
    ): Either.Success<Unit> =
        withContext(dispatchers.main) {
            loadable.destroy()
            success(Unit)
        }

    /**
     * The logs happen inside also, so each result is logged as it is built.
     */
    private fun Either<AdapterLoadError, Pair<Loadable, String?>>.toLoadResult(
        configuration: WaterfallAdapterConfiguration,
        latency: Duration
    ): Either<AdapterLoadResult.Failure, AdapterLoadResult.Success> = when (this) {
        is Either.Error ->
            error(AdapterLoadResult.Failure(latency, error).also {
                logInfo(configuration) { "Failed to load. Error: $error" }
            })
        is Either.Success ->
            success(AdapterLoadResult.Success(latency, value.first, value.second).also {
                logInfo(configuration) { "Loaded" }
            })
    }

    /**
     * Builds lines such as "(uuid) Name (iid:7) Loaded"; message is evaluated only if the logger
     * invokes the lambda.
     */
    private fun logInfo(configuration: WaterfallAdapterConfiguration, message: () -> String) {
        XMediatorLogger.info(Category.adapterLoader) { "($uuid) ${configuration.name} (iid:${configuration.id}) ${message()}" }
    }
}
