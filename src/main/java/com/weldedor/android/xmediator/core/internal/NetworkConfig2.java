/*
 * Read access to network configuration: the base URL, an optional list of mediation networks,
 * timeouts, partners, the waterfall and init settings. The one default method derives the bidding
 * partners by filtering getPartners.
 */
package com.weldedor.android.xmediator.core.internal;

import com.drabenex.xmediator.core.api.entities.InitSettings;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkConfig2 {
    @NotNull
    String getBaseUrl();

    @Nullable
    List<MediationNetwork> getNetworks();

    @NotNull
    InitParams getTimeouts();

    @NotNull
    List<PartnerConfig> getPartners();

    // Partners that take part in client- or server-side bidding.
    @NotNull
    default ArrayList getBiddingPartners() {
        Iterable partners = getPartners();
        ArrayList list = new ArrayList<>();
        for (Object obj : partners) {
            BiddingType biddingType = ((PartnerConfig) obj).biddingType;
            // Partners with any other bidding type, or a null type, are skipped, and the order
            // from getPartners is kept. For example, types CLIENT_BIDDING, null and SERVER_BIDDING
            // yield only the first and third partner.
            if (biddingType != BiddingType.CLIENT_BIDDING && biddingType != BiddingType.SERVER_BIDDING) {
                continue;
            }
            list.add(obj);
        }
        return list;
    }

    @NotNull
    WaterfallConfig getWaterfall();

    @NotNull
    InitSettings getInitSettings();
}
