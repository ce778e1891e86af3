/*
 * Turns adapter parameter maps into typed banner or fullscreen load params. Each needs a non-blank
 * placement id and a cached ad of the matching SDK type, and fails with InvalidConfiguration
 * otherwise. The top-level helpers read the winning bid's partner id out of a bid info map. They
 * use it either to find the partner's name among the configured bid partners or to build server
 * params.
 */
package com.drabenex.xmediator.mediation.helium.entities

import com.chartboost.heliumsdk.ad.ChartboostMediationFullscreenAd
import com.chartboost.heliumsdk.ad.HeliumBannerAd
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.helium.utils.helium
import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration

internal object ParamParser {
    private const val PLACEMENT_ID = "placement_id"
    private const val CACHED_AD = "cached_ad"

    fun toBannerParams(params: Map<String, Any?>): Either<AdapterLoadError, BannerParams> {
        val placementId = params[PLACEMENT_ID] as? String
        // The cast doubles as a type check: a fullscreen ad passed under cached_ad yields null, so
        // the load fails.
        val ad = params[CACHED_AD] as? HeliumBannerAd
        val consent = Consent.createFrom(
            params = params
        )
        return when {
            placementId.isNullOrBlank() || ad == null -> {
                // Unlike HeliumInitParams, this logs the whole map.
                XMediatorLogger.error(Category.helium) {
                    "BannerParams: error on $params"
                }
                error(AdapterLoadError.InvalidConfiguration)
            }

            else -> {
                success(
                    BannerParams(
                        placementId = placementId,
                        ad = ad,
                        consent = consent
                    )
                )
            }
        }
    }

    fun toFullscreenParams(params: Map<String, Any?>): Either<AdapterLoadError, FullscreenParams> {
        val placementId = params[PLACEMENT_ID] as? String
        val ad = params[CACHED_AD] as? ChartboostMediationFullscreenAd
        val consent = Consent.createFrom(
            params = params
        )
        return when {
            placementId.isNullOrBlank() || ad == null -> {
                XMediatorLogger.error(Category.helium) {
                    "FullscreenParams: error on $params"
                }
                error(AdapterLoadError.InvalidConfiguration)
            }

            else -> {
                success(
                    FullscreenParams(
                        placementId = placementId,
                        ad = ad,
                        consent = consent
                    )
                )
            }
        }
    }
}

const val WINNER_PARTNER_ID_KEY = "winner_partner_id"
const val AUCTION_ID_KEY = "auction_id"

fun Map<String, String>.findTrackName(bidderConfiguration: BidderConfiguration): String? {
    val bidSlot = bidderConfiguration.bidSlot
    val bidPartner = bidSlot.bidPartners ?: return null
    // A map without partner_id matches only a partner whose id is empty. The result is null when
    // no partners are configured or none match.
    return bidPartner.find { it.id == this["partner_id"].orEmpty() }?.name
}

fun Map<String, String>.toServerParams(loadId: String?): MutableMap<String, String> {
    // A fresh map is returned, so callers can add to it without touching the bid info.
    val data = mutableMapOf<String, String>()
    // For example, {partner_id=a} with loadId x gives {winner_partner_id=a, auction_id=x}. With a
    // null loadId the auction key is left out entirely.
    data[WINNER_PARTNER_ID_KEY] = this["partner_id"] ?: "unknown"
    loadId?.let { data[AUCTION_ID_KEY] = it }
    return data
}
