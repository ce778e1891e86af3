/*
 * Retrofit POST of one ErrorReportDto; the Unit response exposes only the status and headers.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ErrorReportsApi {
    @POST("xmediator/error-reports")
    suspend fun report(@Body report: ErrorReportDto): Response<Unit>
}
