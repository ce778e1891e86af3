/*
 * Static table that pairs each ad provider name with the package-name prefixes of its code, served
 * through the ProviderSource contract. A class or package name that starts with one of an entry's
 * prefixes, such as "com.applovin", points at that entry's provider. The table is built once when
 * the class loads, and every instance returns the same set, so nothing is configured per instance.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no instance state, so any number of instances all expose one and the same table.
 */
public final class AdapterPackageRegistry implements ProviderSource {

    /**
     * The prefixes overlap across entries. "com.fyber" under fairbid also covers the three fyber
     * packages, and "com.drabenex.xmediator" under xmediator also covers the prebidmobile and
     * richaudience adapter packages. So a prefix match can hit more than one provider. setOf keeps
     * insertion order, so iteration follows this listing. The set is read-only and shared
     * statically by every instance.
     */
    @NotNull
    public static final Set<ProviderDefinition> providers = SetsKt.setOf( new ProviderDefinition("adview", SetsKt.setOf("com.advg")), new ProviderDefinition("applovin", SetsKt.setOf("com.applovin", "com.iab.omid.library.applovin")), new ProviderDefinition("aps", SetsKt.setOf("com.amazon.device.ads")), new ProviderDefinition("criteo", SetsKt.setOf("com.criteo.publisher")), new ProviderDefinition("facebook", SetsKt.setOf("com.facebook.ads")), new ProviderDefinition("fyber", SetsKt.setOf("com.fyber.inneractive.sdk", "com.iab.omid.library.fyber", "com.fyber.marketplace")), new ProviderDefinition("fairbid", SetsKt.setOf("com.fyber")), new ProviderDefinition("moloco", SetsKt.setOf("com.moloco.sdk")), new ProviderDefinition("helium", SetsKt.setOf("com.chartboost.heliumsdk", "com.chartboost.mediation")), new ProviderDefinition("chartboost", SetsKt.setOf("com.chartboost.sdk")), new ProviderDefinition("adcolony", SetsKt.setOf("com.adcolony.sdk", "com.iab.omid.library.adcolony")), new ProviderDefinition("google", SetsKt.setOf("com.google.android.gms.ads")), new ProviderDefinition("hyprmx", SetsKt.setOf("com.hyprmx.android", "com.iab.omid.library.jungroup")), new ProviderDefinition("tappx", SetsKt.setOf("com.tappx.sdk")), new ProviderDefinition("prebidmobile", SetsKt.setOf("org.prebid.mobile", "com.drabenex.xmediator.mediation.prebid_mobile")), new ProviderDefinition("inmobi", SetsKt.setOf("com.inmobi")), new ProviderDefinition("ironsource", SetsKt.setOf("com.ironsource")), new ProviderDefinition("mintegral", SetsKt.setOf("com.mbridge.msdk")), new ProviderDefinition("mobilefuse", SetsKt.setOf("com.mobilefuse.sdk")), new ProviderDefinition("ogury", SetsKt.setOf("com.ogury.core", "com.iab.omid.library.oguryco", "io.presage")), new ProviderDefinition("pangle", SetsKt.setOf("com.bytedance", "com.bykv.vk.openvk", "com.apm.insight")), new ProviderDefinition("richaudience", SetsKt.setOf("com.drabenex.xmediator.mediation.ra")), new ProviderDefinition("stack", SetsKt.setOf("io.bidmachine", "com.explorestack")), new ProviderDefinition("startio", SetsKt.setOf("com.startapp", "com.iab.omid.library.startio")), new ProviderDefinition("unity", SetsKt.setOf("com.unity3d.ads", "com.unity3d.services", "com.unity3d.scar")), new ProviderDefinition("yandex", SetsKt.setOf("com.yandex.mobile.ads", "com.monetization.ads")), new ProviderDefinition("vungle", SetsKt.setOf("com.vungle.ads")), new ProviderDefinition("pollfish", SetsKt.setOf("com.pollfish")), new ProviderDefinition("xmediator", SetsKt.setOf("com.drabenex.xmediator", "com.drabenex.android.xmediator", "com.weldedor.android")) );

    /**
     * Several entries share the "com.iab.omid.library." stem, but each one ends in its own suffix,
     * so those entries do not overlap one another. This class's own package starts with
     * "com.weldedor.android", so it matches the xmediator entry.
     */
    @Override
    @NotNull
    public final Set<ProviderDefinition> getProviders() {
        // Returns the static set object itself on every call, so all callers see the same
        // read-only contents in the same order.
        return providers;
    }
}
