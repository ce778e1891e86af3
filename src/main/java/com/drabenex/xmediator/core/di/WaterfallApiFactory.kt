/*
 * Generates a WaterfallApi proxy with Retrofit.create on DIComponent.retrofit, so waterfall
 * requests use that Retrofit's converter and client.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.api.WaterfallApi

@Suppress("unused")
class WaterfallApiFactory private constructor() : () -> WaterfallApi {

    override fun invoke(): WaterfallApi =
        DIComponent.retrofit.create(WaterfallApi::class.java)

    companion object {
        @JvmField
        val instance = WaterfallApiFactory()
    }
}
