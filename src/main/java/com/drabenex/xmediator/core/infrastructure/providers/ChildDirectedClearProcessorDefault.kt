/*
 * Strips the advertising identifier from a device record when the stored consent marks the user as
 * child-directed, and returns the device untouched otherwise.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsent
import com.drabenex.xmediator.core.domain.consent.CMPEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.consent.ChildDirectedClearProcessor
import com.drabenex.xmediator.core.domain.tracking.Device

internal class ChildDirectedClearProcessorDefault(
    private val consentRepository: CMPEnrichedConsentRepository
) : ChildDirectedClearProcessor {

    /**
     * Consent is fetched on every call, and copy builds a new Device, so the caller's instance is
     * not modified.
     */
    override suspend fun clearDevice(device: Device): Device =
        consentRepository.get().let { consent ->
           if (consent.isChildDirected) device.copy(ifa = "") else device
        }

    /**
     * A null child-directed flag counts as false, so the identifier is kept unless the flag is
     * explicitly true.
     */
    private val CMPEnrichedConsent.isChildDirected: Boolean
        get() = consentInformation.isChildDirected == true
}
