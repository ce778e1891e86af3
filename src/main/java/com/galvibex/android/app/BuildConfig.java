package com.galvibex.android.app;

/**
 * The build's constants. This build is not a staging build: the API defaults to production.
 */
public final class BuildConfig {
    public static final boolean IS_STAGING = false;
}
