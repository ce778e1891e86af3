package com.drabenex.xmediator.mediation.google_ads.domain.entities

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError

/**
 * One Google load: the ad unit and what its request carries. [uuid], [iid] and [partnerName] name
 * the waterfall instance in the logs.
 */
class GoogleLoadParams(
    val adunitId: String,
    val isTest: Boolean,
    val uuid: String?,
    val iid: String?,
    val partnerName: String?,
    val auctionId: String?,
    val adStringUrl: String?,
    val adString: String?,
    val consent: Consent,
    val mediationName: String,
    val blockDescendantsFocusability: Boolean,
    val customTargeting: Map<String, String>?,
    val verbose: Boolean
) {
    companion object {
        /**
         * A waterfall instance's params: "adunit_id" is required (a missing one is an invalid
         * configuration; an empty one is a request that names nothing to fill); flags read
         * "true" in any case as true.
         */
        fun createFrom(params: Map<String, Any>): Either<AdapterLoadError, GoogleLoadParams> {
            val adunitId = params["adunit_id"] as? String ?: return error(AdapterLoadError.InvalidConfiguration)
            return success(
                GoogleLoadParams(
                    adunitId,
                    params["test"]?.toString()?.toBoolean() == true,
                    params["ad_instance_uuid"] as? String,
                    params["ad_instance_iid"] as? String,
                    params["ad_instance_partner_name"] as? String,
                    params["auction_id"] as? String,
                    params["ad_string_url"] as? String,
                    params["ad_string"] as? String,
                    Consent.createFrom(params),
                    params["mediation_name"] as? String ?: "XMediator",
                    params["block_descendants_focusability"]?.toString()?.toBoolean() == true,
                    (params["custom_targeting"] as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value.toString() },
                    params["verbose"]?.toString()?.toBoolean() == true
                )
            )
        }
    }
}
