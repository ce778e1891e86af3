/*
 * Synchronous store of ErrorReport objects with save and delete, and a findAll that returns a list
 * rather than a set.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.repository

import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.repository.ErrorReportsRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport

interface ErrorReportsRepository {
    fun delete(errorReport: ErrorReport)
    fun findAll() : List<ErrorReport>
    fun save(errorReport: ErrorReport)
}
