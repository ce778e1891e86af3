// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry reachable here serves: the
// members the SDK's Google adapters call, with no ad service behind them (see StandInAdService).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;
import java.util.HashMap;
import java.util.Map;

/** An Ad Manager request: an ad request with key-value targeting. */
public final class AdManagerAdRequest extends AdRequest {
    final Map<String, String> customTargeting;

    private AdManagerAdRequest(Builder builder) {
        super(builder);
        customTargeting = new HashMap<>(builder.customTargeting);
    }

    public static final class Builder extends AdRequest.Builder {
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        @Override
        public Builder setRequestAgent(String requestAgent) {
            super.setRequestAgent(requestAgent);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
