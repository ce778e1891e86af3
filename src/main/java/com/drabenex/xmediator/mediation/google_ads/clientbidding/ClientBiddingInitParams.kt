/*
 * Turns a loosely typed parameter map into one immutable set of adapter settings. The private
 * constructor leaves the companion's from as the only way to build it, and each flag is parsed
 * there from its own key.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding

import android.content.Context
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleInitParams

internal class ClientBiddingInitParams private constructor(
    val applicationContext: Context,
    val initParams: GoogleInitParams,
    val test: Boolean,
    val mediationName: String,
    val partnerName: String?,
    val blockDescendantsFocusability: Boolean,
    val bannerCacheEnabled: Boolean,
    val interstitialCacheEnabled: Boolean,
    val rewardedCacheEnabled: Boolean,
    val calculateEcpmLegacyEnabled: Boolean,
    val calculateEcpmRecursiveEnabled: Boolean,
    val calculateEcpmRecursiveFallbackEnabled: Boolean
) {

    companion object {
        /**
         * Flags go through toString().toBoolean(), so Boolean true or the text "true" in any case
         * enables them, while a missing key, null or other text such as "1" gives false. The
         * application context is kept rather than the given one.
         */
        fun from(context: Context, params: Map<String, Any?>): ClientBiddingInitParams {
            // The legacy eCPM flag is inverted: a missing key gives true, "true" gives false, and
            // "yes" gives true because it parses as false. mediationName falls back to "XMediator"
            // when the value is absent or not a String.
            return ClientBiddingInitParams(
                applicationContext = context.applicationContext,
                initParams = GoogleInitParams.createFrom(params),
                test = params["test"]?.toString()?.toBoolean() == true,
                mediationName = params["mediation_name"] as? String ?: "XMediator",
                partnerName = params["ad_instance_partner_name"] as? String,
                blockDescendantsFocusability = params["block_descendants_focusability"]?.toString()?.toBoolean() == true,
                bannerCacheEnabled = params["adapter_admob_bidding_cache_ban"]?.toString()?.toBoolean() == true,
                interstitialCacheEnabled = params["adapter_admob_bidding_cache_itt"]?.toString()?.toBoolean() == true,
                rewardedCacheEnabled = params["adapter_admob_bidding_cache_rew"]?.toString()?.toBoolean() == true,
                calculateEcpmLegacyEnabled = params["adapter_admob_bidding_ecpm_legacy_disabled"]?.toString()?.toBoolean()?.not() ?: true,
                calculateEcpmRecursiveEnabled = params["adapter_admob_bidding_ecpm_recursive"]?.toString()?.toBoolean() == true,
                calculateEcpmRecursiveFallbackEnabled = params["adapter_admob_bidding_ecpm_recursive_fallback"]?.toString()?.toBoolean() == true
            )
        }
    }

}
