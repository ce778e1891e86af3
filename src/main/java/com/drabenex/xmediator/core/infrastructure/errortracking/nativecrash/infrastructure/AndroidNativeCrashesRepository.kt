/*
 * Finds native crashes of this app's process in the platform's exit history and turns those not
 * yet reported into error reports. Reported crashes are remembered as timestamp strings in a
 * preferences DataStore. findNotReported reads the exit history and the stored set, drops the
 * matches, and builds the remaining reports through the factory. Callers then pass each report to
 * setReported. A crash drops out of later results only if that report's timestamp string equals
 * the exit info's.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory
import com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.domain.repository.NativeCrashesRepository
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AndroidNativeCrashesRepository(
    private val application: Application,
    private val dataStore: DataStore<Preferences>,
    private val errorReportFactory: ErrorReportFactory
) : NativeCrashesRepository {

    // Timestamps of native crashes that were already reported
    private val reportedCrashesKey = stringSetPreferencesKey("reported_native_crashes")
    private val logTag = Category("NATIVE-REPORTER")

    override suspend fun findNotReported(): List<ErrorReport> {
        // The exit-history API exists only from Android 11, so older versions always get an empty
        // list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            XMediatorLogger.debug(logTag, { "Native crashes tracking not available for this Android version." })
            return emptyList()
        }

        val crashExitInfos = getCrashExitInfos()
        val reportedTimestamps = getReportedTimestamps()

        val reports = crashExitInfos
            .filter { exitInfo -> !reportedTimestamps.contains(exitInfo.timestamp.toString()) }
            .map { errorReportFactory.buildNativeCrashReport(it) }

        XMediatorLogger.debug(logTag, { "Returning ${reports.size} native crashes" })
        return reports
    }

    override suspend fun setReported(report: ErrorReport) {
        XMediatorLogger.debug(logTag, { "setReported: $report" })
        dataStore.edit { preferences ->
            val currentSet = preferences[reportedCrashesKey] ?: emptySet()
            // Set union makes a repeated timestamp a no-op. DataStore's edit does the
            // read-modify-write atomically.
            preferences[reportedCrashesKey] = currentSet + report.timestamp.toString()
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun getCrashExitInfos(): List<ApplicationExitInfo> {
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager
            .getHistoricalProcessExitReasons(application.packageName, 0, 0)
            .filter { it.reason == ApplicationExitInfo.REASON_CRASH_NATIVE }
    }

    private suspend fun getReportedTimestamps(): Set<String> {
        return dataStore.data
            .map { preferences -> preferences[reportedCrashesKey] }
            .first() ?: emptySet()
    }
}
