package com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.repository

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

interface ErrorReportsRepository {
    fun delete(errorReport: ErrorReport)
    fun findAll() : List<ErrorReport>
    fun save(errorReport: ErrorReport)
}
