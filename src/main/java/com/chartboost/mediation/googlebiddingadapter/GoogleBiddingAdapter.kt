/*
 * Names this network's log category and turns a Google ad load error into one log line.
 */
package com.chartboost.mediation.googlebiddingadapter

import com.drabenex.xmediator.core.utils.logging.Category
import com.google.android.gms.ads.LoadAdError

private val logCategory: Category = Category("NW-GOOGLE-VIA-HELIUM")

val Category.Companion.GoogleViaHelium: Category
    get() = logCategory

/**
 * Builds the line from the error's code, message, cause message, domain and response info; a
 * missing cause prints as null.
 */
fun buildAdFailedToLoadMessage(adError: LoadAdError): String {
    return "onAdFailedToLoad: ${adError.code} ${adError.message} - " +
        "cause ${adError.cause?.message} - domain ${adError.domain} - responseInfo ${adError.responseInfo}"
}
