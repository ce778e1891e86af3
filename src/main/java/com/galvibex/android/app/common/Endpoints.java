package com.galvibex.android.app.common;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.BuildConfig;

/**
 * The API endpoint: the custom one chosen in the debug endpoint dialog, else the build's own.
 */
public class Endpoints {

    private static final String PREF_API_URL = "pref_api_endpoint";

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
}
