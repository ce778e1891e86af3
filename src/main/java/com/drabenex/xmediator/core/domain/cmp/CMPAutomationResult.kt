/*
 * Carries the outcome of automated consent gathering: a status plus the optional CMP provider name
 * and version and whether ads may be requested, each null when not given. StatusCode is a closed
 * set of singleton objects. Each one pairs a human-readable description, taken from the private
 * constants, with a fixed numeric code.
 */
package com.drabenex.xmediator.core.domain.cmp

data class CMPAutomationResult(
    val status: StatusCode,
    val cmpProviderName: String? = null,
    val cmpProviderVersion: String? = null,
    val canRequestAds: Boolean? = null
) {

    /**
     * Codes run from 0 through 6 with no gaps or repeats, so the code alone identifies a status.
     * Because the class is sealed, a when over StatusCode can be exhaustive without an else
     * branch.
     */
    sealed class StatusCode(val description: String, val code: Int) {

        object SkippedDueToChildDirected : StatusCode(SKIPPED_CHILD_DIRECTED, 0)
        object ConsentGathered : StatusCode(CONSENT_GATHERED, 1)
        object ConsentAlreadyGathered : StatusCode(CONSENT_ALREADY_GATHERED, 2)
        object InvalidClassname : StatusCode(INVALID_CLASSNAME, 3)
        object RequirementsUpdateFailed : StatusCode(REQUIREMENTS_UPDATE_FAILED, 4)
        object ConsentGatheringFailed : StatusCode(CONSENT_GATHERING_FAILED, 5)
        object ActivityNotFound : StatusCode(ACTIVITY_NOT_FOUND, 6)

        /**
         * These constants are private, so outside code reads the strings only through description.
         * Each is marked deprecated, and its message names the status it will be reported under.
         */
        private companion object {
            @Deprecated("This attribute exists just for backward compatibility. This error will be sent under the ConsentGatheringFailed value.")
            const val REQUIREMENTS_UPDATE_FAILED = "Failed to update consent requirements."
            @Deprecated("This attribute exists just for backward compatibility. This error will be sent under the ConsentGatheringFailed value.")
            const val CONSENT_ALREADY_GATHERED = "Consent already gathered on a previous session."
            @Deprecated("This attribute exists just for backward compatibility. This error will be sent under the ConsentGatheringFailed value.")
            const val CONSENT_GATHERED = "Consent gathered successfully."
            @Deprecated("This attribute exists just for backward compatibility. This error will be sent under the ConsentGatheringFailed value.")
            const val SKIPPED_CHILD_DIRECTED = "Consent gathering skipped due to IsChildDirected being set to true."
            @Deprecated("This attribute exists just for backward compatibility. This error will be sent under the ConsentGatheringFailed value.")
            const val CONSENT_GATHERING_FAILED = "Failed to gather user consent."
            @Deprecated("This attribute exists just for backward compatibility. This error will be sent under the ActivityNotFound value.")
            const val ACTIVITY_NOT_FOUND = "Activity not found."
            @Deprecated("This attribute exists just for backward compatibility. This error will be sent under the ActivityNotFound value.")
            const val INVALID_CLASSNAME = "Invalid classname."
        }

    }
}
