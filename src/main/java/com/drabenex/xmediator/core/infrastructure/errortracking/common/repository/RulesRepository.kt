/*
 * Synchronous contract returning ErrorRule entries as a Set, so equal rules appear once.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common.repository

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule

interface RulesRepository {
    fun findAllRules() : Set<ErrorRule>
}
