package com.galvibex.android.app;

import android.app.Application;
import android.content.Context;

import com.galvibex.android.app.common.Endpoints;
import com.galvibex.android.app.di.AppComponent;
import com.galvibex.android.app.di.DaggerAppComponent;
import com.galvibex.android.app.di.NetworkModule;
import com.google.firebase.FirebaseApp;

/**
 * The application. Holds the application context for code that has no other way to reach it, and
 * the object graph, built on first use against the endpoint in force then.
 */
public class AppController extends Application {

    public static Context context;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        FirebaseApp.initializeApp(this);
    }

    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .context(this)
                    .networkModule(new NetworkModule(Endpoints.getApiUrl()))
                    .build();
        }
        return appComponent;
    }

    /** Drops the object graph, so that the next use builds it against the current endpoint. */
    public void resetAppComponent() {
        appComponent = null;
    }
}
