/*
 * Builds the Retrofit used for API calls: it targets DIComponent.host, converts bodies with Gson
 * and wraps DIComponent.okHttpClient with gzip, pacing and header interceptors. The header
 * interceptor's app key, xIfaProvider, user properties service and device provider are all read
 * from DIComponent when invoke runs.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.api.interceptors.GzipRequestInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.HeaderInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.InterceptorsSupplier
import com.drabenex.xmediator.core.infrastructure.api.interceptors.PacingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitFactory private constructor() : () -> Retrofit {

    override fun invoke(): Retrofit =
        Retrofit.Builder()
            .baseUrl(DIComponent.host)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                InterceptorsSupplier.addInterceptors(
                    DIComponent.okHttpClient,
                    listOf(
                        GzipRequestInterceptor(),
                        PacingInterceptor(),
                        HeaderInterceptor(
                            appKey = DIComponent.appKey,
                            xIfaProvider = DIComponent.xIfaProvider,
                            userPropertiesService = DIComponent.userPropertiesServiceDefault,
                            deviceProvider = DIComponent.deviceProvider
                        )
                    )
                )
            )
            .build()

    companion object {
        @JvmField
        val instance = RetrofitFactory()
    }
}
