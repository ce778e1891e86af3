/*
 * Appends the exception's message (a null message becomes the text "null") and returns the
 * builder's whole text.
 */
package com.weldedor.android.xmediator.core.internal;

public final class ExceptionMessages {
    public static String appendMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }
}
