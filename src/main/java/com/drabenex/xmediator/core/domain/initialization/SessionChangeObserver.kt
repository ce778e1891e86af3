/*
 * Callback contract with no arguments, invoked when the session changes.
 */
package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver

interface SessionChangeObserver {
    fun sessionChanged()
}
