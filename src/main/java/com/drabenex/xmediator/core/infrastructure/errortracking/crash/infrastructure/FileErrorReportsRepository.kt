/*
 * Stores error reports as one JSON file per report, named from the report id, in a folder under
 * the app's cache directory. Calling save writes the file for an id, findAll reads back and parses
 * every matching file, and delete removes one file by id. Each operation catches its own failures,
 * so callers get an empty list or a silent no-op instead of an exception.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure

import android.content.Context
import com.drabenex.xmediator.core.domain.core.TimeProvider
import com.drabenex.xmediator.core.domain.core.nowInSeconds
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.repository.ErrorReportsRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FileErrorReportsRepository(
    private val context: Context,
    private val timeProvider: TimeProvider
) : ErrorReportsRepository {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private fun listReportFiles(): List<File> =
        with(reportDirectory()) {
            // list() returns null when the folder cannot be read, which falls back to an empty
            // list. Only names of the form error-*.json are kept, matching what reportFile
            // produces.
            list()?.asSequence()
                ?.filter { name -> name.startsWith("error-") }
                ?.filter { name -> name.endsWith(".json") }
                ?.map { name -> File(this, name) }
                ?.toList()
                ?: emptyList()
        }

    private fun reportDirectory(): File =
        File(context.applicationContext.cacheDir, "xmediator-errors")
            .also { directory ->
                if (!directory.exists()) {
                    // Checked on every lookup rather than once, so a folder removed along with the
                    // cache is recreated on the next access.
                    directory.mkdir()
                }
            }

    /**
     * Files are keyed by id alone, so saving two reports with the same id keeps only the later
     * one.
     */
    private fun reportFile(errorId: String) =
        File(reportDirectory(), "error-$errorId.json")

    override fun delete(errorReport: ErrorReport) {
        try {
            val file = reportFile(errorReport.id)
            file.delete()
        } catch (_: Throwable) {
        }
    }

    override fun findAll(): List<ErrorReport> {
        val errorFiles = try {
            listReportFiles()
        } catch (_: Throwable) {
            return emptyList()
        }

        return mutableListOf<ErrorReport>().also { errorReports ->
            errorFiles.forEach { file ->
                try {
                    @Suppress("BlockingMethodInNonBlockingContext")
                    val errorReport = FileReader(file).use { reader ->
                        val content = reader.readText()
                        // A stored object without timestamp_seconds gets the current time in
                        // seconds.
                        JSONObject(content).toErrorReport(
                            timeProvider.nowInSeconds(),
                        )
                    }
                    errorReports.add(errorReport)
                } catch (_: JSONException) {
                    // Malformed reports are dropped
                    try {
                        // A file that is not valid JSON, or lacks id or type, is deleted so it is
                        // not parsed again on every read. If even that delete fails, the whole
                        // read returns empty.
                        file.delete()
                    } catch (_: Throwable) {
                        return@findAll emptyList()
                    }
                } catch (_: Throwable) {
                    // Any other read error discards the reports gathered so far.
                    return@findAll emptyList()
                }
            }
        }
    }

    override fun save(errorReport: ErrorReport) {
        try {
            val content = errorReport.toJSONObject()
            val file = reportFile(errorReport.id)
            // FileWriter truncates an existing file, so a report saved again replaces the old
            // content.
            FileWriter(file).use { fileWriter ->
                fileWriter.write(content.toString())
            }
        } catch (_: Throwable) {
        }
    }
}
