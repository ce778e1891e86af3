// Stand-in for Pangle's SDK configuration (com.bytedance.sdk.openadsdk), which no registry reachable here
// serves: the privacy settings the SDK's Pangle consent utils set, held for the process; no ad service.
package com.bytedance.sdk.openadsdk.api.init;

/** Privacy settings: GDPR consent 1/0, do-not-sell 1/0, child-directed 1/0 or -1 when unknown. */
public final class PAGConfig {
    private static int gdprConsent = -1;
    private static int doNotSell = -1;
    private static int childDirected = -1;

    private PAGConfig() {
    }

    public static void setGDPRConsent(int consent) {
        gdprConsent = consent;
    }

    public static void setDoNotSell(int value) {
        doNotSell = value;
    }

    public static void setChildDirected(int value) {
        childDirected = value;
    }

    /** The settings a start of the SDK would go out with. */
    public static final class Builder {
        private int gdprConsent = -1;
        private int doNotSell = -1;
        private int childDirected = -1;

        public Builder setGDPRConsent(int consent) {
            gdprConsent = consent;
            return this;
        }

        public Builder setDoNotSell(int value) {
            doNotSell = value;
            return this;
        }

        public Builder setChildDirected(int value) {
            childDirected = value;
            return this;
        }
    }
}
