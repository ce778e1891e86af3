// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry reachable here serves: the
// members the SDK's Google adapters call, with no ad service behind them (see StandInAdService).
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/** What an ad request carries besides its ad unit; no server reads it here. */
public class AdRequest {
    final String requestAgent;
    final Map<Class<?>, Bundle> networkExtras;
    final String adString;

    protected AdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
        networkExtras = new HashMap<>(builder.networkExtras);
        adString = builder.adString;
    }

    public static class Builder {
        private String requestAgent;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private String adString;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
