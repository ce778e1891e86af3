package com.galvibex.android.app.utility;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galvibex.android.app.AppController;

/**
 * Static access to the app's preferences, the same store as SharedPrefsHelper's.
 */
public class PrefsUtils {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppController.context);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
}
