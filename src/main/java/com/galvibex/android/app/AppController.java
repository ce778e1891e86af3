package com.galvibex.android.app;

import android.app.Application;
import android.content.Context;

/**
 * The application. Holds the application context for code that has no other way to reach it.
 */
public class AppController extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
