/*
 * Process-wide singleton that serves network configuration from mutable static fields, each
 * starting at a default until other code assigns it. The getters read those statics, so every
 * NetworkConfigHolder instance shares one state.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.api.entities.InitSettings;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkConfigHolder implements NetworkConfig2 {
    @NotNull
    public static final NetworkConfigHolder INSTANCE = new NetworkConfigHolder();

    /**
     * The consent field, historyWindow and both retry policies have no getter in NetworkConfig2,
     * so callers read them as statics. The settings field is used only by getBaseUrl.
     */
    @Nullable
    public static ConsentSettings consent;

    @Nullable
    public static List<MediationNetwork> networks;

    @Nullable
    public static ServerSettings settings;
    @NotNull
    public static InitParams timeouts = new InitParams(5000L, 5000L, 10000L);
    @NotNull
    public static HistoryConfig historyWindow = new HistoryConfig(24, 168);
    @NotNull
    public static List<PartnerConfig> partners = CollectionsKt.emptyList();
    @NotNull
    public static RetryStrategy.Enabled primaryRetryPolicy = new RetryStrategy.Enabled(5000, 2.0f, 120000);
    @NotNull
    public static RetryStrategy.Enabled secondaryRetryPolicy = new RetryStrategy.Enabled(2000, 2.0f, 120000);
    @NotNull
    public static InitSettings initSettings = new InitSettings(null, null, null, null, false, false, 63, null);
    @NotNull
    public static WaterfallConfig waterfall = new WaterfallConfig(CollectionsKt.emptyList(), null, null);
    /**
     * Fallback base URL, which is empty until assigned.
     */
    @NotNull
    public static String url = "";

    @Override // com.weldedor.android.xmediator.core.internal.NetworkConfig2
    @NotNull
    public String getBaseUrl() {
        // Copying the static into a local reads it once, so a reassignment in between cannot
        // change it between the null check and the field access.
        ServerSettings serverSettings = settings;
        String baseUrl = serverSettings != null ? serverSettings.baseUrl : null;
        // The server settings' baseUrl takes priority. When settings or its baseUrl is null, url
        // is returned, so the result can be empty but is never null.
        return baseUrl == null ? url : baseUrl;
    }

    @Override // com.weldedor.android.xmediator.core.internal.NetworkConfig2
    @NotNull
    public InitSettings getInitSettings() {
        return initSettings;
    }

    @Override // com.weldedor.android.xmediator.core.internal.NetworkConfig2
    @Nullable
    public List<MediationNetwork> getNetworks() {
        // Unlike the other getters, this one returns null while no networks have been assigned.
        return networks;
    }

    @Override // com.weldedor.android.xmediator.core.internal.NetworkConfig2
    @NotNull
    public List<PartnerConfig> getPartners() {
        return partners;
    }

    @Override // com.weldedor.android.xmediator.core.internal.NetworkConfig2
    @NotNull
    public InitParams getTimeouts() {
        return timeouts;
    }

    @Override // com.weldedor.android.xmediator.core.internal.NetworkConfig2
    @NotNull
    public WaterfallConfig getWaterfall() {
        return waterfall;
    }
}
