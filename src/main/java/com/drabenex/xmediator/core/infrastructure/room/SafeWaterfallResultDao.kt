/*
 * Guards every call to a waterfall results store: each override passes its arguments unchanged to
 * the wrapped store and catches any Throwable it throws. A caught failure is logged twice, as a
 * one-line warning and then as the full stack trace at debug level, so the cause stays recoverable
 * without reaching the caller. Writes and deletes then just return, while reads return a fallback:
 * an empty list for list queries, null for nullable queries and 0L for non-null counts and
 * timestamps. Callers therefore cannot tell a failed read from an empty result except through the
 * log.
 */
package com.drabenex.xmediator.core.infrastructure.room

import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/**
 * Wraps a [WaterfallResultsDao] so that any failure is logged and a default value is returned.
 */
internal class SafeWaterfallResultDao(waterfallResultsDao: WaterfallResultsDao) : WaterfallResultsDao {

    /**
     * The wrapped store is fixed at construction and is the only state, so this class adds no
     * ordering rules of its own beyond those of the delegate.
     */
    private val delegate: WaterfallResultsDao = waterfallResultsDao

    /**
     * If the insert throws, the entity is simply not stored; the caller carries on as if it had
     * succeeded.
     */
    override suspend fun addResult(waterfallResultEntity: WaterfallResultEntity) {
        try {
            delegate.addResult(waterfallResultEntity)
        } catch (t: Throwable) {
            XMediatorLogger.warning { "Safe call failed: $t" }
            XMediatorLogger.debug { t.stackTraceToString() }
        }
    }

    /**
     * Both limits go to the delegate as given; a failure means no rows are removed by this call,
     * and nothing is reported back.
     */
    override suspend fun deleteOutdatedImpression(rowsLimit: Int, epochLimit: Long) {
        try {
            delegate.deleteOutdatedImpression(rowsLimit, epochLimit)
        } catch (t: Throwable) {
            XMediatorLogger.warning { "Safe call failed: $t" }
            XMediatorLogger.debug { t.stackTraceToString() }
        }
    }

    override suspend fun deleteOutdatedResults(rowsLimit: Int, epochLimit: Long) {
        try {
            delegate.deleteOutdatedResults(rowsLimit, epochLimit)
        } catch (t: Throwable) {
            XMediatorLogger.warning { "Safe call failed: $t" }
            XMediatorLogger.debug { t.stackTraceToString() }
        }
    }

    /**
     * An empty list is returned on failure, the same result as a placement with no values newer
     * than epochLimit would give.
     */
    override suspend fun getEcpmsById(placementId: String, epochLimit: Long): List<Float> = try {
        delegate.getEcpmsById(placementId, epochLimit)
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        emptyList()
    }

    override suspend fun getLastResults(placementId: String, maxResults: Int): List<WaterfallNetwork> = try {
        delegate.getLastResults(placementId, maxResults)
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        emptyList()
    }

    /**
     * The fallback is null because the return type is nullable, so a failure reads the same as the
     * delegate returning null.
     */
    override suspend fun getLastSessionCount(): Long? = try {
        delegate.getLastSessionCount()
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        null
    }

    /**
     * A count falls back to 0L, the same as no matching rows.
     */
    override suspend fun getLifecycleCount(currentSession: Long, placementId: String): Long = try {
        delegate.getLifecycleCount(currentSession, placementId)
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        0L
    }

    override suspend fun getPlacementIds(): List<String> = try {
        delegate.getPlacementIds()
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        emptyList()
    }

    override suspend fun getResultsCurrentSessions(placementId: String, currentSession: Long, maxResults: Int): List<WaterfallNetwork> = try {
        delegate.getResultsCurrentSessions(placementId, currentSession, maxResults)
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        emptyList()
    }

    override suspend fun getResultsPreviousSessions(placementId: String, currentSession: Long, maxSessions: Int): List<WaterfallNetwork> = try {
        delegate.getResultsPreviousSessions(placementId, currentSession, maxSessions)
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        emptyList()
    }

    /**
     * The return type is a non-null Long, so failure yields 0L here rather than null.
     */
    override suspend fun getTimestampFirstCallFromPreviousSession(currentSession: Long, placementId: String): Long = try {
        delegate.getTimestampFirstCallFromPreviousSession(currentSession, placementId)
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        0L
    }

    /**
     * Unlike the timestamp method above, this return is nullable, so the fallback is null.
     */
    override suspend fun getTimestampLastCall(placementId: String): Long? = try {
        delegate.getTimestampLastCall(placementId)
    } catch (t: Throwable) {
        XMediatorLogger.warning { "Safe call failed, returning default: $t" }
        XMediatorLogger.debug { t.stackTraceToString() }
        null
    }
}
