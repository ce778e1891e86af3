/*
 * Appends a number and a suffix character to the builder, then returns the builder's whole text.
 */
package com.weldedor.android.xmediator.core.internal;

public final class ToStringHelper {

    public static String appendWithSuffix(StringBuilder builder,  int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
