/*
 * Attributes an error to an ErrorRule by matching stack frame class names against each rule's
 * package prefixes from RulesRepository. The Throwable form walks the cause chain, and the array
 * form checks one stack. Both fall back to ErrorRule.application when the application error
 * tracking toggle is on, and return null otherwise.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common

import com.drabenex.xmediator.core.infrastructure.errortracking.common.repository.RulesRepository
import com.drabenex.xmediator.core.utils.XMediatorToggles

/**
 * This service is responsible of assigning an [ErrorRule] based on the stack trace of an exception.
 */
class ErrorAttributionService(
    private val rulesRepository: RulesRepository
) {

    fun findRelatedError(throwable: Throwable): ErrorRule? {
        var current: Throwable? = throwable
        var previous: Throwable? = null
        // The loop stops when a throwable is its own cause, which would otherwise repeat forever
        // here.
        while (current != null && current != previous) {
            val stacktrace = current.stackTrace
            val rule = findMatchingRule(stacktrace)
            if (rule != null) {
                return rule
            } else {
                previous = current
                current = previous.cause
            }
        }
        return if (XMediatorToggles.isApplicationErrorTrackingEnabled()) ErrorRule.application else null
    }

    fun findRelatedError(stacktrace: Array<StackTraceElement>): ErrorRule? {
        var rule: ErrorRule? = findMatchingRule(stacktrace)
        // With this toggle on, this never returns null.
        if(rule == null && XMediatorToggles.isApplicationErrorTrackingEnabled()) {
            rule = ErrorRule.application
        }
        return rule
    }

    private fun findMatchingRule(stacktrace: Array<StackTraceElement>): ErrorRule? {
        var rule: ErrorRule? = null
        // Frames are scanned from the top, so the first frame that any rule matches wins. When one
        // frame matches several rules, repository order decides.
        for(stackTraceElement in stacktrace) {
            rule = rulesRepository.findAllRules().firstOrNull { rule ->
                rule.terms.any { stackTraceElement.className.startsWith(it) }
            }
            if(rule != null) {
                break
            }
        }
        return rule
    }

}
