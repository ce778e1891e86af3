// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry reachable here serves: the
// members the SDK's Google adapters call, with no ad service behind them (see StandInAdService).
package com.google.android.gms.ads;

import java.util.UUID;

/**
 * One ad response: the winning price (in thousandths of a dollar per thousand impressions; every
 * response here wins at one dollar), its id and the ad unit it answered.
 */
public final class ResponseInfo {
    private final String currency = "USD";
    private final long price = 1000;
    private final String responseId = UUID.randomUUID().toString();
    private final String adUnitId;

    ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "{\n  \"Response ID\": \"" + responseId + "\",\n  \"Ad Unit\": \"" + adUnitId + "\",\n  \"Price\": \""
                + price / 1000.0 + " " + currency + "\"\n}";
    }
}
