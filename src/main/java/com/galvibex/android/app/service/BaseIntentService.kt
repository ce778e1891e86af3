package com.galvibex.android.app.service

import android.app.IntentService
import com.galvibex.android.app.AppController
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.common.SharedPrefsHelper

/**
 * Base of the app's background jobs: each intent is handled on the service's worker thread, with
 * the API client and the preferences at hand.
 */
abstract class BaseIntentService(name: String) : IntentService(name) {

    protected lateinit var apiService: ApiNewService

    protected lateinit var mPrefsHelper: SharedPrefsHelper

    override fun onCreate() {
        super.onCreate()
        apiService = (application as AppController).appComponent.apiService()
        mPrefsHelper = SharedPrefsHelper(this)
    }
}
