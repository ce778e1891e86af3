/*
 * Keeps a swappable factory for OkHttpClient instances; the default creates a new client on every
 * call.
 */
package com.drabenex.xmediator.core.infrastructure.api.networking

import okhttp3.OkHttpClient

internal object OkHttpClientSupplier {
    private var okHttpClientFactory: () -> OkHttpClient = { OkHttpClient() }

    @JvmStatic
    var okHttpClient: () -> OkHttpClient
        get() = okHttpClientFactory
        set(value) {
            okHttpClientFactory = value
        }
}
