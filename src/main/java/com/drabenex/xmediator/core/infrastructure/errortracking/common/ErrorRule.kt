/*
 * Pairs a component name with the package prefixes that stack frame class names are matched
 * against.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common

class ErrorRule(
    adNetworkName: String,
    packageNames: Set<String>
) {
    val component: String = adNetworkName
    val terms: Set<String> = packageNames


    companion object {

        /**
         * Its empty term set never matches a frame.
         */
        internal val application = ErrorRule("application", emptySet())

    }

}
