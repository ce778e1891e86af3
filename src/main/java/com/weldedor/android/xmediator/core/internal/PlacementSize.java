/*
 * Immutable width and height pair, serialised by Gson under the keys width and height, with equals
 * and hashCode based on both values.
 */
package com.weldedor.android.xmediator.core.internal;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlacementSize {
    @SerializedName("width")
    private final int width;
    @SerializedName("height")
    private final int height;

    public PlacementSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacementSize)) {
            return false;
        }
        PlacementSize placementSize = (PlacementSize) obj;
        return this.width == placementSize.width && this.height == placementSize.height;
    }

    @Override
    public final int hashCode() {
        // Width times 31 plus height; a 320 by 50 size hashes to 320*31+50 = 9970.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    @NotNull
    public final String toString() {
        // The height and the closing parenthesis are added through
        // StringBuilderIntUtils.appendWithSeparator.
        return StringBuilderIntUtils.appendWithSeparator(new StringBuilder("PlacementSizeDTO(width=").append(this.width).append(", height="), this.height, ')');
    }
}
