/*
 * Setters for consent update settings: config key, placement and source accept null, while the
 * interval is a plain int.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.Nullable;

public interface ConsentUpdater {
    void setConfigKey(@Nullable String configKey);

    void setInterval(int interval);

    void setPlacement(@Nullable String placement);

    void setSource(@Nullable String source);
}
