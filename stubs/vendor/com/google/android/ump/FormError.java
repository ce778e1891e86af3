// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry reachable
// here serves: the members the SDK's CMP provider calls, no consent service behind them.
package com.google.android.ump;

/** Why a consent form or a consent information update failed. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
