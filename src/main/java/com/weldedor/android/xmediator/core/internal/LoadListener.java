/*
 * Callbacks for a load: onStart does nothing by default, while onComplete and onFailure must be
 * implemented.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public interface LoadListener {
    public abstract void onComplete();

    public abstract void onFailure(@NotNull LoadError loadError);

    public default void onStart() {
        return;
    }
}
