/*
 * Static helpers that send the app's log lines to Timber at verbose, debug, info and error
 * priority, passing the format and arguments through unchanged.
 */
package fb;

import timber.log.Timber;

/**
 * The app's log, with format arguments, through Timber.
 */
public class Logger {

    public static void log(String format, Object... args) {
        Timber.v(format, args);
    }

    public static void debug(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void info(String format, Object... args) {
        Timber.i(format, args);
    }

    public static void error(String format, Object... args) {
        Timber.e(format, args);
    }
}
