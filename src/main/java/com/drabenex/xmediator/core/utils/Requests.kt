package com.drabenex.xmediator.core.utils

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.util.UUID

private val apiRequestCategory = Category("API-REQUEST")

val Category.Companion.apiRequest: Category
    get() = apiRequestCategory

/**
 * Runs a request: an exception, or a response outside 2xx, becomes the [HttpError] the callers
 * report; anything else is the result.
 */
suspend fun <T> handleRequest(block: suspend () -> T): Either<HttpError, T> =
    try {
        val result = block()
        if (result is Response<*> && !result.isSuccessful) {
            Either.Error(HttpError.Unexpected("HTTP ${result.code()} ${result.message()}"))
        } else {
            Either.Success(result)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        XMediatorLogger.error(Category.apiRequest) { "Request failed: ${e.message}" }
        Either.Error(HttpError.Unexpected(e.message ?: e.javaClass.name))
    }

/** Runs [block], turning an exception into a log line, [onError] and a null result. */
inline fun <T> safeCall(onError: (Throwable) -> Unit = {}, block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        XMediatorLogger.error { "Unexpected error: ${e.message}" }
        onError(e)
        null
    }

/** The first block of a UUID: a short id to tell ads and reports apart in the logs. */
fun short(uuid: UUID): String = uuid.toString().substringBefore('-')

@JvmName("shortId")
fun UUID.short(): String = short(this)

/** The network of the instance that filled the load, if any. */
internal fun InternalLoadResult.getNetworkName(): String? = successResultOrNull()?.information?.name
