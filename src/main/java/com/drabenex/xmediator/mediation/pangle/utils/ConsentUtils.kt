/*
 * Applies a Consent's GDPR, do-not-sell and child-directed flags to Pangle's global PAGConfig,
 * turning each Boolean into the Int the SDK setters take. Null GDPR or do-not-sell values leave
 * that setting untouched. The converters are also used by the PAGConfig.Builder extensions.
 */
package com.drabenex.xmediator.mediation.pangle.utils

import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.drabenex.xmediator.mediation.pangle.entities.Consent

internal object ConsentUtils {
    internal fun updateConsent(consent: Consent) {
        applyGdprConsent(consent.hasUserConsent)
        applyDoNotSell(consent.doNotSell)
        applyChildDirected(consent.isChildDirected)
    }

    private fun applyGdprConsent(hasUserConsent: Boolean?) {
        hasUserConsent?.let {
            PAGConfig.setGDPRConsent(toPangleGDPR(it))
        }
    }

    private fun applyDoNotSell(doNotSell: Boolean?) {
        doNotSell?.let {
            PAGConfig.setDoNotSell(toPangleCCPA(it))
        }
    }

    /**
     * Unlike the other two, this always calls the setter, so a null value is sent as -1.
     */
    private fun applyChildDirected(isChildDirected: Boolean?) {
        PAGConfig.setChildDirected(toPangleChildDirected(isChildDirected))
    }

    internal fun toPangleGDPR(hasUserConsent: Boolean): Int =
        if (hasUserConsent) 1
        else 0

    internal fun toPangleCCPA(doNotSell: Boolean): Int =
        if (doNotSell) 1
        else 0

    /**
     * true gives 1, false gives 0, and null gives -1.
     */
    internal fun toPangleChildDirected(isChildDirected: Boolean?): Int = when (isChildDirected) {
        true -> 1
        false -> 0
        else -> -1
    }
}
