/*
 * Turns an optional CMP automation result into an internal Gson-serializable shape. Its status is
 * reduced to a numeric code, while provider name, version and ad-request permission stay as
 * nullable fields.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.cmp.CMPAutomationResult
import com.google.gson.annotations.SerializedName

internal class CMPAutomationResultDTO(
    @SerializedName("status") val status: Int,
    @SerializedName("provider_name") val cmpProviderName: String?,
    @SerializedName("provider_version") val cmpProviderVersion: String?,
    @SerializedName("can_request_ads") val canRequestAds: Boolean?,
) {
    companion object {
        /**
         * A null result yields null rather than a DTO with empty fields.
         */
        fun from(cmpAutomationResult: CMPAutomationResult?): CMPAutomationResultDTO? {
            return cmpAutomationResult?.let {
                CMPAutomationResultDTO(
                    cmpAutomationResult.status.code,
                    cmpAutomationResult.cmpProviderName,
                    cmpAutomationResult.cmpProviderVersion,
                    cmpAutomationResult.canRequestAds)
            }
        }
    }
}
