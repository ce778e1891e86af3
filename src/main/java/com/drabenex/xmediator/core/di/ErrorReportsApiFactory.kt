/*
 * Retrofit.create builds a proxy implementing ErrorReportsApi from DIComponent.retrofit, so its
 * calls use that Retrofit's base URL, converter and client.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportsApi

@Suppress("unused")
class ErrorReportsApiFactory private constructor() : () -> ErrorReportsApi {

    override fun invoke(): ErrorReportsApi =
        DIComponent.retrofit.create(ErrorReportsApi::class.java)

    companion object {
        @JvmField
        val instance = ErrorReportsApiFactory()
    }
}
