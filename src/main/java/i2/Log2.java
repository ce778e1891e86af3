/*
 * Writes a message to the Android log under the caller's tag, at info, debug or error level.
 */
package i2;

import android.util.Log;

/**
 * Logging under a caller's tag.
 */
public class Log2 {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
