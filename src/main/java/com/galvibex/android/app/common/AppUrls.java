package com.galvibex.android.app.common;

/**
 * Addresses of the app's web pages.
 */
public class AppUrls {

    public static String getTermsOfUseUrl() {
        return "https://arcade.example/terms";
    }

    public static String getPrivacyPolicyUrl() {
        return "https://arcade.example/privacy";
    }
}
