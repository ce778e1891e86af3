/*
 * Holds a list of strings, read back as a List and replaced by passing an ArrayList.
 */
package com.weldedor.android.xmediator.core.internal;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StringListStore {
    @NotNull
    List<String> getEntries();

    void setEntries(@NotNull ArrayList list);
}
