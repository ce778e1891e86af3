/*
 * Wraps a WaterfallApi so that repeated configured error codes move requests from the network to a
 * per-placement cache. find reads the atomic circuit state. Closed and HalfOpen call the api
 * through findOrHandleErrors, and Open reads the cache. A successful api response clears the
 * count, closes the circuit and caches the body. A failed one may be counted and may open the
 * circuit, which schedules a timer that moves it to HalfOpen after openCircuitTime.
 */
package com.drabenex.xmediator.core.infrastructure.api

import com.drabenex.xmediator.core.domain.banner.Timer
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallCache
import com.drabenex.xmediator.core.infrastructure.dto.CircuitBreakerConfigurationDTO
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallRequestDTO
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDTO
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.core.utils.short
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

class WaterfallApiCircuitBreaker(
    private val api: WaterfallApi,
    private val cache: WaterfallCache,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val circuitBreakerConfig: CircuitBreakerConfigurationDTO
) : WaterfallApi {

    init {
        XMediatorLogger.info(category = Category.CircuitBreaker) {
            "Circuit breaker initialized with errorCountThreshold: ${circuitBreakerConfig.errorCountThreshold}, errorCodes: ${circuitBreakerConfig.errorCodes}, openCircuitTime: ${circuitBreakerConfig.openCircuitTime}"
        }
    }

    /**
     * Starts Closed. It is written by the synchronized methods and by the timer coroutine, and
     * find reads it without a lock, so the atomic reference keeps those writes visible.
     */
    private val circuitState = AtomicReference(CircuitState.Closed)
    private var errorCount = 0
    /**
     * SupervisorJob keeps a failing child from cancelling the scope the timer runs in.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.IO)
    private val timer =
        Timer(
            context = scope.coroutineContext,
            taskName = "Circuit breaker timer",
            uuid = UUID.randomUUID().short()
        )

    override suspend fun find(waterfallRequestDTO: WaterfallRequestDTO): Response<WaterfallResponseDTO> {
        // Open serves from cache; Closed and HalfOpen go to the api.
        return when (circuitState.get()) {
            CircuitState.Open -> fetchFromCache(waterfallRequestDTO.placementId)
            CircuitState.Closed, CircuitState.HalfOpen -> fetchFromApi(waterfallRequestDTO)
            else -> {
                XMediatorLogger.error(category = Category.CircuitBreaker) { "Invalid circuit state" }
                Response.error(998, INVALID_CIRCUIT_STATE_MSG.toResponseBody())
            }
        }
    }

    private suspend fun fetchFromApi(waterfallRequestDTO: WaterfallRequestDTO): Response<WaterfallResponseDTO> {
        XMediatorLogger.info(category = Category.CircuitBreaker) { "Retrieving waterfall from api" }
        return findOrHandleErrors(api, waterfallRequestDTO).also { response ->
            if (response.isSuccessful) {
                // The reset happens before caching, so a null body still closes the circuit but
                // leaves the cache untouched.
                resetCircuit()
                response.body()?.let { cache.save(waterfallRequestDTO.placementId, it) }
            } else {
                // The error is recorded before the check, so it counts toward the threshold. With
                // threshold 3 and codes {500}, the fourth 500 makes the count 4, which is greater
                // than 3, and opens the circuit.
                recordError(response.code())
                tripIfNeeded()
            }
        }
    }

    private suspend fun fetchFromCache(placementId: String): Response<WaterfallResponseDTO> {
        XMediatorLogger.info(category = Category.CircuitBreaker) { "Retrieving waterfall from cache" }

        val dto = cache.get(placementId)
        return if (dto == null) {
            // A cache miss returns code 999 and is never counted, because this path does not call
            // recordError.
            Response.error(999, CACHE_NOT_FOUND_MSG.toResponseBody())
        } else {
            Response.success(dto)
        }
    }

    @Synchronized
    private fun tripIfNeeded() {
        // In HalfOpen any unsuccessful response reopens the circuit, even a code that is not in
        // errorCodes.
        if (errorCount > circuitBreakerConfig.errorCountThreshold || circuitState.get() == CircuitState.HalfOpen) {
            openCircuit()
        }
    }

    @Synchronized
    private fun recordError(errorCode: Int) {
        // Codes that are not listed leave the count unchanged and do not reset it either; only a
        // success resets it.
        if (circuitBreakerConfig.errorCodes.contains(errorCode)) {
            errorCount++
            XMediatorLogger.info(category = Category.CircuitBreaker) { "currentErrorCount: $errorCount - error code received: $errorCode" }
        }
    }

    private fun openCircuit() {
        XMediatorLogger.debug(category = Category.CircuitBreaker) { "Circuit Breaker state: Open" }
        circuitState.set(CircuitState.Open)
        // After openCircuitTime the circuit becomes HalfOpen, so the next find goes back to the
        // api.
        timer.schedule(circuitBreakerConfig.openCircuitTime) {
            transitionToHalfOpen()
        }
    }

    private fun transitionToHalfOpen() {
        XMediatorLogger.debug(category = Category.CircuitBreaker) { "Circuit Breaker state: HalfOpen" }
        circuitState.set(CircuitState.HalfOpen)
    }

    @Synchronized
    private fun resetCircuit() {
        XMediatorLogger.debug(category = Category.CircuitBreaker) { "Circuit Breaker state: Closed" }
        errorCount = 0
        circuitState.set(CircuitState.Closed)
    }

    // Turns unknown-host and socket-timeout failures into error responses.
    private suspend fun findOrHandleErrors(
        api: WaterfallApi,
        waterfallRequestDTO: WaterfallRequestDTO
    ): Response<WaterfallResponseDTO> = try {
        // The toggle is read on every call, so it can change which api method is used between
        // requests.
        if (XMediatorToggles.isWaterfallPacingEnabled)
            api.findX3m(waterfallRequestDTO)
        else
            api.find(waterfallRequestDTO)
    } catch (e: UnknownHostException) {
        XMediatorLogger.debug(category = Category.CircuitBreaker) { "Handle Unknown host exception" }
        // Synthetic codes 996 and 997 count as failures in fetchFromApi, but they raise errorCount
        // only if errorCodes lists them. Other exceptions propagate without touching the state.
        Response.error(996, UNKNOWN_HOST_MSG.toResponseBody())
    } catch (e: SocketTimeoutException) {
        XMediatorLogger.debug(category = Category.CircuitBreaker) { "Handle Socket timeout exception" }
        Response.error(997, SOCKET_TIMEOUT_MSG.toResponseBody())
    }

    enum class CircuitState {
        Open, HalfOpen, Closed
    }

    /**
     * placementId and adtype are ignored; cache routing uses waterfallRequestDTO.placementId.
     */
    override suspend fun findX3m(
        waterfallRequestDTO: WaterfallRequestDTO,
        placementId: String,
        adtype: String
    ): Response<WaterfallResponseDTO> {
        return find(waterfallRequestDTO)
    }

    /**
     * These strings become the bodies of the synthetic error responses.
     */
    companion object {
        const val CACHE_NOT_FOUND_MSG = "Cache not found"
        const val INVALID_CIRCUIT_STATE_MSG = "Invalid circuit breaker state"
        const val UNKNOWN_HOST_MSG = "Unknown host catched"
        const val SOCKET_TIMEOUT_MSG = "Socket timeout catched"
    }
}
