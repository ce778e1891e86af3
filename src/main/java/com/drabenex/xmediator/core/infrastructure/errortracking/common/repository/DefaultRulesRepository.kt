/*
 * Supplies the fixed table that ties an error to an ad network by the Java packages of that
 * network's SDK. The single method hands back one set built in the companion object, so every
 * instance and every call sees the same rules in the same order. Each entry pairs a network name
 * with one or more package names. For several networks the list also holds that network's own copy
 * of the IAB Open Measurement library. For prebidmobile and richaudience it holds adapter packages
 * under this SDK's namespace.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common.repository

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule

/**
 * It takes no constructor arguments and keeps no state of its own, so any number of instances
 * return identical results.
 */
class DefaultRulesRepository : RulesRepository {
    /**
     * Returns the companion's set itself rather than building a new one per call, and it is typed
     * as a read-only Set, so callers cannot add or remove rules through this reference without a
     * cast.
     */
    override fun findAllRules(): Set<ErrorRule> = defaultRules

    /**
     * Keeping the table in the companion object means it is built once, when the class is first
     * initialized, and not once per repository instance. No entry lists the bare
     * com.iab.omid.library package, so an Open Measurement frame is linked to a network only
     * through the suffix that names that network's own copy. The xmediator entry spans three
     * separate package roots. Every adNetworkName here is a lowercase word with no spaces, so a
     * new entry should follow the same form to stay consistent with the rest.
     */
    companion object {

        /**
         * Several prefixes here contain others: "com.fyber" under fairbid also begins the fyber
         * packages, and "com.drabenex.xmediator" under xmediator also begins the prebidmobile and
         * richaudience packages. Which rule a frame gets depends on how the matcher reads these
         * sets. setOf keeps insertion order, so iteration follows this listing. Keep the more
         * specific networks first and test a frame from each overlapping pair after any edit.
         */
        @Suppress("LargeClass")
        private val defaultRules: Set<ErrorRule> = setOf(
            ErrorRule(
                adNetworkName = "adview",
                packageNames = setOf("com.advg")
            ),
            ErrorRule(
                adNetworkName = "applovin",
                packageNames = setOf("com.applovin", "com.iab.omid.library.applovin")
            ),
            ErrorRule(
                adNetworkName = "aps",
                packageNames = setOf("com.amazon.device.ads")
            ),
            ErrorRule(
                adNetworkName = "criteo",
                packageNames = setOf("com.criteo.publisher")
            ),
            ErrorRule(
                adNetworkName = "facebook",
                packageNames = setOf("com.facebook.ads")
            ),
            ErrorRule(
                adNetworkName = "fyber",
                packageNames = setOf(
                    "com.fyber.inneractive.sdk",
                    "com.iab.omid.library.fyber",
                    "com.fyber.marketplace"
                )
            ),
            ErrorRule(
                adNetworkName = "fairbid",
                packageNames = setOf("com.fyber")
            ),
            ErrorRule(
                adNetworkName = "moloco",
                packageNames = setOf("com.moloco.sdk")
            ),
            ErrorRule(
                adNetworkName = "helium",
                packageNames = setOf("com.chartboost.heliumsdk", "com.chartboost.mediation")
            ),
            ErrorRule(
                adNetworkName = "chartboost",
                packageNames = setOf("com.chartboost.sdk")
            ),
            ErrorRule(
                adNetworkName = "adcolony",
                packageNames = setOf(
                    "com.adcolony.sdk",
                    "com.iab.omid.library.adcolony"
                )
            ),
            ErrorRule(
                adNetworkName = "google",
                packageNames = setOf("com.google.android.gms.ads")
            ),
            ErrorRule(
                adNetworkName = "hyprmx",
                packageNames = setOf("com.hyprmx.android", "com.iab.omid.library.jungroup")
            ),
            ErrorRule(
                adNetworkName = "tappx",
                packageNames = setOf("com.tappx.sdk")
            ),
            ErrorRule(
                adNetworkName = "prebidmobile",
                packageNames = setOf(
                    "org.prebid.mobile",
                    "com.drabenex.xmediator.mediation.prebid_mobile"
                )
            ),
            ErrorRule(
                adNetworkName = "inmobi",
                packageNames = setOf("com.inmobi")
            ),
            ErrorRule(
                adNetworkName = "ironsource",
                packageNames = setOf("com.ironsource")
            ),
            ErrorRule(
                adNetworkName = "mintegral",
                packageNames = setOf("com.mbridge.msdk")
            ),
            ErrorRule(
                adNetworkName = "ogury",
                packageNames = setOf(
                    "com.ogury.core",
                    "com.iab.omid.library.oguryco",
                    "io.presage"
                )
            ),
            ErrorRule(
                adNetworkName = "pangle",
                packageNames = setOf("com.bytedance", "com.bykv.vk.openvk", "com.apm.insight")
            ),
            ErrorRule(
                adNetworkName = "richaudience",
                packageNames = setOf("com.drabenex.xmediator.mediation.ra")
            ),
            ErrorRule(
                adNetworkName = "stack",
                packageNames = setOf("io.bidmachine", "com.explorestack")
            ),
            ErrorRule(
                adNetworkName = "startio",
                packageNames = setOf("com.startapp", "com.iab.omid.library.startio")
            ),
            ErrorRule(
                adNetworkName = "unity",
                packageNames = setOf("com.unity3d.ads", "com.unity3d.services", "com.unity3d.scar")
            ),
            ErrorRule(
                adNetworkName = "vungle",
                packageNames = setOf("com.vungle.ads")
            ),
            ErrorRule(
                adNetworkName = "pollfish",
                packageNames = setOf("com.pollfish")
            ),
            ErrorRule(
                adNetworkName = "xmediator",
                packageNames = setOf("com.drabenex.xmediator", "com.drabenex.android.xmediator", "com.weldedor.android")
            )
        )
    }
}
