package com.weldedor.android.xmediator.core.internal;

/**
 * StringBuilder simple Utils
 *
 */
public final class StringBuilderUtils {
    /**
     * Append to StringBuilder and return the String
     *
     * @param stringBuilder The StringBuilder to append to
     * @param pName String to append
     * @param pSeparator char separator
     * @return String concatenated
     */
    public static String appendWithSeparator(StringBuilder stringBuilder, String pName, char pSeparator) {
        // Changes the caller's builder. The returned String is a snapshot, so later appends to the
        // builder do not change it.
        stringBuilder.append(pName);
        stringBuilder.append(pSeparator);
        return stringBuilder.toString();
    }

}
