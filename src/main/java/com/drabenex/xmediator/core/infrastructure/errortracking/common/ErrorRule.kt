package com.drabenex.xmediator.core.infrastructure.errortracking.common

internal class ErrorRule(
    val component: String,
    val terms: Set<String>
) {

    companion object {

        /**
         * Fallback rule whose empty term set never matches any stack frame.
         */
        internal val application = ErrorRule("application", emptySet())

    }

}
