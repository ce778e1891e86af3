package com.galvibex.android.app.utility;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.model.Profile;
import com.google.gson.Gson;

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

    /** The profile stored under key, or null when there is none. */
    public static Profile getProfile(String key) {
        String stored = prefs().getString(key, null);
        if (stored == null) {
            return null;
        }
        byte[] bytes = Base64.decode(stored, Base64.DEFAULT);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return Profile.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Stores the profile under key; null removes it. */
    public static void putProfile(String key, Profile profile) {
        if (profile == null) {
            prefs().edit().remove(key).apply();
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            profile.writeToParcel(parcel, 0);
            prefs().edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)).apply();
        } finally {
            parcel.recycle();
        }
    }

    /** The object stored under key as JSON, or null when there is none. */
    public static <T> T getObject(String key, Class<T> type) {
        String stored = prefs().getString(key, null);
        return stored == null ? null : new Gson().fromJson(stored, type);
    }

    /** Stores the object under key as JSON; null removes it. */
    public static void putObject(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, new Gson().toJson(value)).apply();
        }
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Whether the home tab bar shows its feature widgets. */
    public static boolean areWidgetsEnabled() {
        return prefs().getBoolean("pref_widgets_enabled", false);
    }
}
