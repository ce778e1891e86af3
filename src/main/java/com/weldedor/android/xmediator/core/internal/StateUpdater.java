/*
 * Writes consent-related values into a shared ConsentStateStore. Placement and source also notify
 * their observers right after the stored value changes; config key and interval are only stored.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.Nullable;

public final class StateUpdater implements ConsentUpdater {
    public final ConsentStateStore store;

    public StateUpdater(ConsentStateStore consentStateStore) {
        this.store = consentStateStore;
    }

    @Override
    public final void setConfigKey(@Nullable String key) {
        this.store.configKey.set(key);
    }

    @Override
    public final void setInterval(int value) {
        this.store.interval.set(value);
    }

    @Override
    public final void setPlacement(@Nullable String placement) {
        // The value is stored before the observer update, so a listener that reads the store
        // during the update sees the new placement.
        this.store.placement.set(placement);
        this.store.placementObserver.update(placement);
    }

    @Override
    public final void setSource(@Nullable String source) {
        this.store.source.set(source);
        this.store.sourceObserver.update(source);
    }
}
