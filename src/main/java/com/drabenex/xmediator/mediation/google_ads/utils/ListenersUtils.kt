/*
 * Forwards ad events from Google adapters to their load, show and reward listeners, and logs a
 * warning through GoogleLogger when the needed listener is null. It also builds the text logged
 * for load and show results. Each notify helper is an extension on Loadable, Showable, Embeddable
 * or RewardedAdapter, and they all share logListenerMissing as the fallback.
 */
package com.drabenex.xmediator.mediation.google_ads.utils

import com.drabenex.xmediator.core.domain.banner.Embeddable
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.adapters.Showable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo

private fun logListenerMissing(
    logger: GoogleLogger,
    callbackName: String
) {
    logger.warning { "Could not notify $callbackName. Listener not present." }
}

/**
 * creativeId defaults to null and is passed to onLoaded unchanged.
 */
internal fun Loadable.notifyOnLoadedOrLog(creativeId: String? = null, logger: GoogleLogger) {
    if (loadListener != null) {
        loadListener?.onLoaded(creativeId)
    } else {
        logListenerMissing(logger, "onLoaded")
    }
}

internal fun Loadable.notifyOnFailedToLoadOrLog(
    adapterLoadError: AdapterLoadError,
    logger: GoogleLogger
) {
    if (loadListener != null) {
        loadListener?.onFailedToLoad(adapterLoadError)
    } else {
        logListenerMissing(logger, "onFailedToLoad")
    }
}

internal fun Showable.notifyOnShowedOrLog(logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onShowed()
    } else {
        logListenerMissing(logger, "onShowed")
    }
}

/**
 * Embeddable is a separate receiver type, so it gets its own onShowed, onClicked,
 * onNetworkImpression and onDismissed helpers. It has no failed-to-show helper here.
 */
internal fun Embeddable.notifyOnShowedOrLog(logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onShowed()
    } else {
        logListenerMissing(logger, "onShowed")
    }
}

internal fun Showable.notifyOnFailedToShowOrLog(showError: AdapterShowError, logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onFailedToShow(showError)
    } else {
        logListenerMissing(logger, "onFailedToShow")
    }
}

internal fun Showable.notifyOnClickedOrLog(logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onClicked()
    } else {
        logListenerMissing(logger, "onClicked")
    }
}

internal fun Embeddable.notifyOnClickedOrLog(logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onClicked()
    } else {
        logListenerMissing(logger, "onClicked")
    }
}

internal fun Showable.notifyOnNetworkImpressionOrLog(logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onNetworkImpression()
    } else {
        logListenerMissing(logger, "onNetworkImpression")
    }
}

internal fun Embeddable.notifyOnNetworkImpressionOrLog(logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onNetworkImpression()
    } else {
        logListenerMissing(logger, "onNetworkImpression")
    }
}

internal fun Showable.notifyOnDismissedOrLog(logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onDismissed()
    } else {
        logListenerMissing(logger, "onDismissed")
    }
}

internal fun Embeddable.notifyOnDismissedOrLog(logger: GoogleLogger) {
    if (showListener != null) {
        showListener?.onDismissed()
    } else {
        logListenerMissing(logger, "onDismissed")
    }
}

/**
 * This checks rewardListener, not showListener, so an adapter with only a show listener still logs
 * a warning for the reward.
 */
internal fun RewardedAdapter.notifyOnEarnRewardOrLog(logger: GoogleLogger) {
    if (rewardListener != null) {
        rewardListener?.onEarnReward()
    } else {
        logListenerMissing(logger, "onEarnReward")
    }
}

/**
 * A null responseInfo gives "onAdLoaded: responseInfo null", because the string template prints
 * null as text.
 */
internal fun buildOnAdLoadedMessage(responseInfo: ResponseInfo?) =
    "onAdLoaded: responseInfo ${responseInfo?.toSingleLineString()}"

/**
 * The fixed order is code, message, cause message, domain and response info, with targeting added
 * last only when set. A missing cause or responseInfo prints as null. For example, code 3, message
 * "No fill" and no cause give text starting "onAdFailedToLoad: 3 No fill - cause null - domain ".
 */
internal fun buildAdFailedToLoadMessage(adError: LoadAdError, googleLoadParams: GoogleLoadParams): String {
    val result = StringBuilder()
    result.append("onAdFailedToLoad: ")
        .append(adError.code)
        .append(" ")
        .append(adError.message)
        .append(" - cause ")
        .append(adError.cause?.message)
        .append(" - domain ")
        .append(adError.domain)
        .append(" - responseInfo ")
        .append(adError.responseInfo?.toSingleLineString())

    if (googleLoadParams.customTargeting != null) {
        result.append(" - targeting ${googleLoadParams.customTargeting}")
    }

    return result.toString()
}

/**
 * This uses the same layout as the load failure text, but without response info or targeting.
 */
internal fun buildOnAdFailedToShowFullScreenContentMessage(adError: AdError) =
    "onAdFailedToShowFullScreenContent: ${adError.code} ${adError.message} - cause ${adError.cause?.message} - domain ${adError.domain}"

/**
 * Splits the text on '\n', removes each piece's leading indentation and joins the pieces with no
 * separator. For example, "{\n  a\n}" becomes "{a}".
 */
fun ResponseInfo.toSingleLineString() =
    toString()
        .splitToSequence('\n')
        .map { it.trimIndent() }
        .joinToString("")
