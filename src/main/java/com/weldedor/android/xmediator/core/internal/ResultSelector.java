/*
 * Contract for adding a batch of results and finding one that matches a request, if there is one.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultSelector {

    @Nullable
    AdResult findResult(@NotNull AdRequest request);

    boolean addAll(@NotNull ArrayList data);
}
