/*
 * PAGConfig.Builder extensions that set the same consent values through ConsentUtils converters,
 * skipping null GDPR and do-not-sell values. The JvmName annotation names the Java facade class.
 */
@file:JvmName("ConsentUtilsKt")

package com.drabenex.xmediator.mediation.pangle.utils

import com.bytedance.sdk.openadsdk.api.init.PAGConfig

fun PAGConfig.Builder.setHasUserConsentInternal(hasUserConsent: Boolean?) {
    hasUserConsent?.let {
        setGDPRConsent(ConsentUtils.toPangleGDPR(it))
    }
}

fun PAGConfig.Builder.setDoNotSellInternal(doNotSell: Boolean?) {
    doNotSell?.let {
        setDoNotSell(ConsentUtils.toPangleCCPA(it))
    }
}

fun PAGConfig.Builder.setChildDirectedInternal(isChildDirected: Boolean?) {
    setChildDirected(ConsentUtils.toPangleChildDirected(isChildDirected))
}
