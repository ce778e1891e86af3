package com.drabenex.xmediator.core.infrastructure.api.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Sends each request body gzip-compressed, with Content-Encoding: gzip. Requests without a body,
 * or already encoded, go out as they are.
 */
internal class GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (body == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(request.method, body.gzip())
                .build()
        )
    }

    private fun RequestBody.gzip(): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = this@gzip.contentType()

        // The compressed length is not known in advance
        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            GzipSink(sink).buffer().use { this@gzip.writeTo(it) }
        }
    }
}
