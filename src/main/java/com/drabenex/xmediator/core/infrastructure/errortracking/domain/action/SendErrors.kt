/*
 * Logs every stored error report and, when the toggle allows, every unreported native crash, and
 * may post each one to the error-reporting API. `execute` launches the two passes as separate
 * coroutines in the caller's scope. Each item goes through `isReportSendable`, which always
 * returns true, so every stored report is deleted and every crash is marked reported whatever the
 * send outcome. `notifyError` builds one DTO per report from session, app, device, consent,
 * user-property and lifetime-stats data on the IO dispatcher. It sends the DTO either once or
 * through `retryWithBackoff`, depending on a toggle.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.action

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.consent.LocalCMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.SessionParamsRepository
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReporter
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesService
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider
import com.drabenex.xmediator.core.infrastructure.dto.AppStatusDTO
import com.drabenex.xmediator.core.infrastructure.dto.ConsentInformationDto
import com.drabenex.xmediator.core.infrastructure.dto.DeviceDTO
import com.drabenex.xmediator.core.infrastructure.dto.LifetimeScopeDto
import com.drabenex.xmediator.core.infrastructure.dto.UserPropertiesDto
import com.drabenex.xmediator.core.infrastructure.dto.toAppInfoDto
import com.drabenex.xmediator.core.infrastructure.dto.toSdkInfoDto
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorMessageBuilder
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.repository.ErrorReportsRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.report
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorDetailsDto
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportDto
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportsApi
import com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.domain.repository.NativeCrashesRepository
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.apiRequest
import com.drabenex.xmediator.core.utils.handleRequest
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The `test` and `verbose` flags are copied unchanged into every DTO; the other collaborators are
 * only read while building or sending a report.
 */
class SendErrors(
    private val scope: CoroutineScope,
    private val errorReportsRepository: ErrorReportsRepository,
    private val nativeCrashesRepository: NativeCrashesRepository,
    private val errorMessageBuilder: ErrorMessageBuilder,
    private val errorReportsApi: ErrorReportsApi,
    private val appDetails: AppDetails,
    private val userPropertiesService: UserPropertiesService,
    private val sessionParamsRepository: SessionParamsRepository,
    private val deviceProvider: DeviceProvider,
    private val appStatusProvider: AppStatusProvider,
    private val test: Boolean,
    private val verbose: Boolean,
    private val consentRepository: LocalCMPEnrichedConsentRepository,
    private val globalStatsReporter: GlobalStatsReporter
) {
    // Logs the report and, when enabled, sends it to the API; the report always counts as handled.
    private suspend fun isReportSendable(errorReport: ErrorReport): Boolean {
        logReport(errorReport)

        if (XMediatorToggles.isSendReportsToApiEnabled) {
            notifyError(errorReport)
        }
        return true
    }

    private suspend fun sendNativeCrashes() {
        // `filter` is inline, so the suspending `isReportSendable` can run inside it. Because the
        // predicate is always true, each crash is marked reported right after it is logged and
        // optionally sent.
        nativeCrashesRepository.findNotReported()
            .filter { isReportSendable(it) }
            .forEach { nativeCrashesRepository.setReported(it) }
    }

    /**
     * Makes up to `times` attempts. The first `times - 1` failures are logged and followed by a
     * wait, and the last attempt is not caught. If `times` is 1 or less, `repeat` runs zero times
     * and `block` runs once. With `times` = 3, the waits are 1000 ms and then 5000 ms.
     */
    private suspend fun <T> retryWithBackoff(
        times: Int,
        initialDelay: Long = 1000,
        maxDelay: Long = 6000,
        factor: Double = 5.0,
        block: suspend () -> T
    ): T {
        var delay = initialDelay
        repeat(times - 1) {
            try {
                // `repeat` is inline, so this `return` exits `retryWithBackoff` at once on the
                // first success.
                return block()
            } catch (e: Exception) {
                XMediatorLogger.error(Category.apiRequest) { "Error: ${e.message}" }
                XMediatorLogger.debug(Category.apiRequest) { "Stacktrace: ${e.stackTrace.joinToString("\n")}" }
                kotlinx.coroutines.delay(delay)
                // The delay grows by `factor` and is capped at `maxDelay`: 1000 becomes 5000, and
                // the next 25000 is cut to 6000.
                delay = (delay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // The final attempt sits outside any try, so its exception propagates to the caller.
        return block()
    }

    private suspend fun logReport(errorReport: ErrorReport) {
        val errorMessage = errorMessageBuilder.buildFor(errorReport)
        XMediatorLogger.error(Category.report) { errorMessage }
    }

    /**
     * Returns immediately without suspending; the stored-report pass and the native-crash pass run
     * concurrently and independently.
     */
    fun execute() {
        scope.launch {
            // A stored report is deleted once processed, even when sending failed or was skipped,
            // because the returned `Either` is never inspected.
            errorReportsRepository.findAll()
                .filter { isReportSendable(it) }
                .forEach { deleteReport(it) }
        }

        // The toggle is read on each call, so it must be set before `execute` runs for crashes to
        // be processed.
        if (XMediatorToggles.trackNativeCrashes) {
            scope.launch { sendNativeCrashes() }
        }
    }

    private fun deleteReport(errorReport: ErrorReport) {
        errorReportsRepository.delete(errorReport)
    }

    private suspend fun notifyError(errorReport: ErrorReport): Either<HttpError, Response<Unit>> =
        withContext(Dispatchers.IO) {
            handleRequest {
                val sessionId: String = sessionParamsRepository.sessionId

                // The DTO is built once per report, so any retries resend the identical payload.
                val errorReportDTO = ErrorReportDto(
                    sessionId = sessionId,
                    app = appDetails.toAppInfoDto(),
                    sdk = appDetails.toSdkInfoDto(),
                    appStatus = AppStatusDTO.from(appStatusProvider.get()),
                    userProperties = UserPropertiesDto.from(userPropertiesService.getAllProperties()),
                    test = test,
                    verbose = verbose,
                    device = DeviceDTO.from(deviceProvider.get()),
                    errorDetails = ErrorDetailsDto.from(errorReport),
                    consentInformation = ConsentInformationDto.from(consentRepository.get()),
                    lifetimeScope = globalStatsReporter.generateReport()
                        .lifetimeStatsReport?.let { LifetimeScopeDto.from(it) },
                )

                if (XMediatorToggles.isSendReportsRetryEnabled) {
                    retryWithBackoff(3) { errorReportsApi.report(errorReportDTO) }
                } else {
                    errorReportsApi.report(errorReportDTO)
                }
            }
        }
}
