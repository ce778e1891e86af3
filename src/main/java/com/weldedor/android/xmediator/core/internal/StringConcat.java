/*
 * Appends two strings to the given builder and returns the builder's whole content, including
 * anything it already held.
 */
package com.weldedor.android.xmediator.core.internal;

public final class StringConcat {
    public static String concat(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }
}
