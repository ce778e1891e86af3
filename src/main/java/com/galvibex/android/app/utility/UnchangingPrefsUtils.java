package com.galvibex.android.app.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvibex.android.app.AppController;

import java.util.UUID;

/**
 * Values that live as long as the installation, kept apart from the preferences a logout clears.
 */
public class UnchangingPrefsUtils {

    private static final String PREFS_NAME = "unchanging_prefs";
    private static final String KEY_INSTALL_UUID = "install_uuid";

    private static SharedPreferences prefs() {
        return AppController.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The installation's id, made on first use. */
    public static String getInstallUuid() {
        String uuid = prefs().getString(KEY_INSTALL_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs().edit().putString(KEY_INSTALL_UUID, uuid).apply();
        }
        return uuid;
    }

    /** The referral code that brought the installation, kept for the sign-up. */
    public static void setReferralCode(String referralCode) {
        prefs().edit().putString("referral_code", referralCode).apply();
    }

    /** The country the installation started in, the device's country stored on first use. */
    public static String getCountryCode() {
        String country = prefs().getString("country_code", null);
        if (country == null) {
            country = Utility.getCountry();
            prefs().edit().putString("country_code", country).apply();
        }
        return country;
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** The referral code that brought the installation, sent with the sign-up. */
    public static String getReferralCode() {
        return prefs().getString("referral_code", null);
    }
}
