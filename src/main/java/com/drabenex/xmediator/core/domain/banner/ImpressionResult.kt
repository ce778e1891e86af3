/*
 * Outcome of a banner impression check: success, or an error with a numeric code and message for
 * obstruction or too little viewing time.
 */
package com.drabenex.xmediator.core.domain.banner

sealed class ImpressionResult {

    sealed class Error(val code: Int, val message: String) : ImpressionResult() {
        object Obstructed : Error(120001, "Banner ad view was obstructed.")
        object NotEnoughViewingTime: Error(120000, "Banner ad view not shown for the whole impression time.")
    }

    object Success : ImpressionResult()

}
