package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.utils.apiRequest
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * An OkHttp interceptor that logs unsuccessful HTTP responses to the XMediatorLogger.
 * <p>
 * This interceptor inspects each response after it is received. If the status code
 * is not successful (outside 2xx), it reads the response body and logs its JSON
 * fields (or "no data" when it is not valid JSON) using the SDK's logger.
 */
internal class ResponseErrorLoggerInterceptor : Interceptor {
    /**
     * Intercepts the request-response cycle. It checks the response code and logs
     * any unsuccessful responses. It reconstructs the response object after logging
     * to ensure it can still be processed by subsequent interceptors and the caller.
     *
     * @param chain The interceptor chain.
     * @return The received HTTP response.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // If the response is successful, no logging is needed. Return it immediately.
        if (response.isSuccessful) return response

        val statusCode = response.code
        val originalResponseBody = response.body
        // Reads the whole body into memory. The body can be read only once, so later readers need
        // the rebuilt copy.
        val responseBodyString = originalResponseBody?.string()

        // The original response body is now consumed, so we must rebuild the response
        // with a new body for downstream processing.
        val newResponse = response.newBuilder()
            .apply {
                // A null body leaves the rebuilt response without one. The text is re-encoded with
                // toByteArray, which uses UTF-8.
                if (originalResponseBody != null && responseBodyString != null) {
                    // Re-create the body with the same media type and content we read.
                    body(ResponseBody.create(originalResponseBody.contentType(), responseBodyString.toByteArray()))
                }
            }.build()

        // Log the error details.
        try {
            // Runs after the response is rebuilt, so a logger failure cannot change what is
            // returned.
            logErrorResponse(
                code = statusCode,
                responseBodyString = responseBodyString
            )
        } catch (_: Exception) {
            // In the unlikely event that the logger itself fails, we ignore the exception
            // to prevent the entire request from failing.
        }

        // Ensure the original (now consumed) response body is closed to free up resources.
        originalResponseBody?.close()

        return newResponse
    }

    /**
     * Formats and logs the error response details.
     *
     * @param code The HTTP status code.
     * @param responseBodyString The string representation of the response body.
     */
    private fun logErrorResponse(code: Int, responseBodyString: String?) {
        // A null body logs nothing. An empty or non-JSON body logs "no data".
        responseBodyString?.let {
            val errorMessage = try {
                val jsonObject = JSONObject(it)
                buildString {
                    append("Error: [")
                    // Example: {"error":"x","code":3} becomes "Error: [error=x,code=3,]", keeping
                    // the trailing comma. Order follows JSONObject key iteration.
                    jsonObject.keys().forEach { key ->
                        append("$key=${jsonObject.get(key)}")
                        append(",")
                    }
                    append("]")
                }
            } catch (e: JSONException) {
                // If the body is empty or not valid JSON, handle it gracefully.
                "no data"
            }
            // Logged at info level under the API request category, with the status code.
            XMediatorLogger.info(Category.apiRequest) {
                "Request failed: code=$code, $errorMessage"
            }
        }
    }
}
