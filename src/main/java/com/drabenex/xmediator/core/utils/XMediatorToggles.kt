/*
 * Keeps two kinds of switches: a set of toggle names, replaced as a whole and queried by exact
 * string membership, and Boolean properties that start at their local defaults and are assigned
 * directly. The two are independent: nothing here derives a Boolean property from the set.
 */
package com.drabenex.xmediator.core.utils

/**
 * Feature switches. Each flag has its local default; [all] holds the toggles the init response
 * sent (the adapter_* ones are passed on to the adapters, and all of them go into error reports).
 */
object XMediatorToggles {
    /**
     * Starts empty, so every set-based check reads false until setInternalToggles runs; the
     * private setter leaves that method as the only writer.
     */
    var all: Set<String> = emptySet()
        private set

    /**
     * Replaces rather than merges, so passing an empty set turns every set-based check off again.
     */
    fun setInternalToggles(toggles: Set<String>) {
        all = toggles
    }

    /** Networks whose own SDK reports the fullscreen impression (the toggle names the network). */
    fun trackNetworkSdkFullscreenImpressionEnabled(networkName: String?): Boolean =
        networkName != null && "track_network_sdk_fullscreen_impression_${networkName.lowercase()}" in all

    /**
     * Matches the whole name exactly; a toggle spelled with other case does not count.
     */
    fun isApplicationErrorTrackingEnabled(): Boolean = "application_error_tracking" in all

    /**
     * Each flag below is an ordinary mutable property; whatever assigns it overrides its default
     * until it is assigned again.
     */
    var adapterVersionsEnabled = true
    var anrTrackingEnabled = true
    var crashTrackingEnabled = true
    var trackNativeCrashes = true
    var healthTrackingEnabled = true
    var devicePropertiesEnabled = true
    var trackWebViewProperties = true
    var trackingEnabled = true
    var initMessageLogEnabled = true
    var detectStrictModeViolationsEnabled = false
    var forceTestDevice = false
    var liveTestingEnabled = false
    var useMediationActivity = false
    var xifaInAdapterEnabled = true
    var bannerAppBidderSizeEnabled = true
    var bannerExponentialBackoffDisabled = false
    var bannerRequestCancellingFixEnabled = true
    var viewabilityObstructionDisabled = false
    var clientSessionResetDisabled = false
    var fullscreenRelaxedStateMachineEnabled = false
    var statsLocalEnabled = true
    var isAdOpportunityEnabled = true
    var isAllowBannerDisableAutorefresh = true
    var isBannerBlockDescendantsFocusabilityEnabled = false
    var isBufferEnabled = true
    var isCMPConsentStringEnabled = true
    var isCircuitBreakerEnabled = true
    var isCleanSavedIsChildDirectedEnabled = false
    var isCleanWaterfallCacheEnabled = false
    var isClientSessionIdForStatsEnabled = true
    var isConsentInformationEnabled = true
    var isConsentResolverEnabled = true
    var isDebuggerSuiteEnabled = false
    var isDebuggerSuiteShakeDetectionEnabled = false
    var isDynamicStatsEnabled = true
    var isFastFirstImpressionEnabled = true
    var isLatencyFixDisabled = false
    var isLifeTimeStatsEnabled = true
    var isPopulateExtrasEnabled = true
    var isRecoveryUnexpectedFailEnabled = true
    var isSafeDataBaseEnabled = true
    var isSendReportsRetryEnabled = true
    var isSendReportsToApiEnabled = true
    var isUnexpectedFailToLoadLogEnabled = true
    var isWaterfallPacingEnabled = true
}
