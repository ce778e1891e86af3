/*
 * Turns Chartboost Mediation errors into the adapter's load-failure and show-failure types. Each
 * result carries a numeric code taken from the error's string code.
 */
package com.drabenex.xmediator.mediation.helium.utils

import com.chartboost.heliumsdk.domain.ChartboostMediationError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError

/**
 * A load failure carries the name and cause, and a show failure only the message. For example,
 * code "CM_104" gives 104, while a code with no number gives the ordinal.
 */
fun ChartboostMediationError.requestFailed(): AdapterLoadError.RequestFailed =
    AdapterLoadError.RequestFailed(
        toErrorCode(),
        name,
        cause
    )

fun ChartboostMediationError.showFailed(): AdapterShowError.ShowFailed =
    AdapterShowError.ShowFailed(
        toErrorCode(),
        message
    )

// Numeric part of a "CM_" code, falling back to the enum ordinal
private fun ChartboostMediationError.toErrorCode(): Int =
    code.removePrefix("CM_").toIntOrNull() ?: ordinal
