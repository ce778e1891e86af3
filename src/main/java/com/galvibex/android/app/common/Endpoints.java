package com.galvibex.android.app.common;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.BuildConfig;

/**
 * The API endpoint: the custom one chosen in the debug endpoint dialog, else the build's own; and the game endpoint
 * of the debug game endpoint dialog.
 */
public class Endpoints {

    private static final String PREF_API_URL = "pref_api_endpoint";
    private static final String PREF_GAME_URL = "pref_game_endpoint";

    public static String getApiUrl() {
        String custom = PreferenceManager.getDefaultSharedPreferences(AppController.context).getString(PREF_API_URL, "");
        if (!TextUtils.isEmpty(custom)) {
            return custom;
        }
        return BuildConfig.IS_STAGING ? "https://api-devel.sample.example/" : "https://api.sample.example/";
    }

    /** Stores the endpoint; the API client built next uses it. */
    public static void setApiUrl(String url) {
        PreferenceManager.getDefaultSharedPreferences(AppController.context).edit().putString(PREF_API_URL, url).commit();
        ((AppController) AppController.context).resetAppComponent();
    }

    /** The game endpoint chosen in the debug game endpoint dialog; empty for the game's own. */
    public static String getGameUrl() {
        return PreferenceManager.getDefaultSharedPreferences(AppController.context).getString(PREF_GAME_URL, "");
    }

    public static void setGameUrl(String url) {
        PreferenceManager.getDefaultSharedPreferences(AppController.context).edit().putString(PREF_GAME_URL, url).commit();
    }
}
