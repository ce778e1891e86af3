// Stand-in for Microsoft Clarity (com.microsoft.clarity), which no registry reachable here serves:
// the members the app's home screen calls, with no session recording behind them.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {

    private Clarity() {
    }

    /** Records nothing, as there is no Clarity service here: answers that no session started. */
    public static boolean initialize(Context context, ClarityConfig config) {
        return false;
    }
}
