// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry reachable here serves: the
// members the SDK's Google adapters call, with no ad service behind them (see StandInAdService).
package com.google.android.gms.ads;

import android.content.Context;
import java.util.Collections;
import java.util.Map;

/**
 * The process-wide entry. Initialization has no service to reach and completes at once; there are
 * no mediation adapters here, so the status lists the SDK alone, ready, and the ad inspector has
 * nothing to show and closes at once.
 */
public final class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus status);
    }

    public interface OnAdInspectorClosedListener {
        void onAdInspectorClosed(AdError error);
    }

    public static final class InitializationStatus {
        private final Map<String, AdapterStatus> adapterStatusMap;

        InitializationStatus(Map<String, AdapterStatus> adapterStatusMap) {
            this.adapterStatusMap = adapterStatusMap;
        }

        public Map<String, AdapterStatus> getAdapterStatusMap() {
            return adapterStatusMap;
        }
    }

    public static final class AdapterStatus {
        public enum State { READY }

        private final State initializationState;

        AdapterStatus(State initializationState) {
            this.initializationState = initializationState;
        }

        public State getInitializationState() {
            return initializationState;
        }
    }

    private static InitializationStatus initializationStatus;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAdService.post(() -> {
            initializationStatus = new InitializationStatus(Collections.singletonMap(
                    MobileAds.class.getName(), new AdapterStatus(AdapterStatus.State.READY)));
            listener.onInitializationComplete(initializationStatus);
        });
    }

    /** No mediation adapters here to hold back. */
    public static void disableMediationAdapterInitialization(Context context) {
    }

    /** Null before initialization has completed. */
    public static InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        StandInAdService.post(() -> listener.onAdInspectorClosed(null));
    }
}
