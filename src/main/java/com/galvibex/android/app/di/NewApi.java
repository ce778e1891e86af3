package com.galvibex.android.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the network objects (Gson, OkHttpClient, Retrofit) of the JSON-RPC API.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NewApi {
}
