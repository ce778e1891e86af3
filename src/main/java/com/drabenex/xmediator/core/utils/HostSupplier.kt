package com.drabenex.xmediator.core.utils

/**
 * The base URL of the ad backend that every API is built against. The default is the placeholder
 * the SDK has always carried; whoever runs the SDK against a backend sets it before the first API
 * is built (Retrofit needs the path to end in a slash).
 */
object HostSupplier {
    @Volatile
    private var host: String = "https://api.example/"

    fun getHost(): String = host

    fun setHost(host: String) {
        this.host = host
    }
}
