/*
 * Returns a copy of an OkHttp client with the given interceptors added after its existing ones in
 * list order, leaving the passed client untouched.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal object InterceptorsSupplier {
    fun addInterceptors(
        okHttpClient: OkHttpClient,
        interceptors: List<Interceptor>
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = okHttpClient.newBuilder()
        for (interceptor in interceptors) builder.addInterceptor(interceptor)
        return builder.build()
    }
}
