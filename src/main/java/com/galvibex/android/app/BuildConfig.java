package com.galvibex.android.app;

/**
 * The build's constants. This build is not a staging build: the API defaults to production. It is a
 * debug build, with the debug settings (the endpoint dialog).
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final boolean IS_STAGING = false;
}
