/*
 * Fetches levels and tiers from the API on the intent service's worker thread. It converts each
 * RPC level into a Level and saves the list through the preferences helper. onHandleIntent creates
 * a one-count latch, sends the request, then blocks until either callback counts the latch down.
 * Handling of the intent therefore lasts until the levels are stored or the error is logged.
 */
package com.galvibex.android.app.service

import android.content.Context
import android.content.Intent
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.GetLevelsAndTiersRpcRequest
import com.galvibex.android.app.client.rpc.response.GetLevelsAndTiersRpcResponse
import com.galvibex.android.app.common.Level
import fb.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch

class LoadLevelsAndTiersIntentService : BaseIntentService(LoadLevelsAndTiersIntentService::class.java.simpleName) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, LoadLevelsAndTiersIntentService::class.java))
        }
    }

    /**
     * Recreated for each intent before the request is sent, because both callbacks count it down
     * and must find it already set.
     */
    private var latch: CountDownLatch? = null
    private var loadJob: Job? = null

    private fun requestLevelsAndTiers() {
        val request = GetLevelsAndTiersRpcRequest()
        ApiManager.execute(apiService.getLevelsAndTiers(request), object : ApiManager.SimpleCallback<GetLevelsAndTiersRpcResponse>() {
            override fun onNext(response: GetLevelsAndTiersRpcResponse) {
                // Conversion and saving run on the default dispatcher, and the latch is released
                // only after saving, so the blocked worker thread waits for the levels to be
                // persisted. A null result saves nothing but still releases the latch.
                loadJob = CoroutineScope(Dispatchers.Default).launch {
                    response.result?.let { result ->
                        val levels = ArrayList<Level>()
                        result.levels.forEach {
                            levels.add(Level.fromRpcLevel(it))
                        }

                        Level.saveLevels(levels, mPrefsHelper)
                    }
                    latch!!.countDown()
                }
            }

            override fun onError(t: Throwable) {
                Logger.error("Unable to load levels and tiers")
                latch!!.countDown()
            }
        })
    }

    override fun onHandleIntent(intent: Intent?) {
        Logger.debug("onHandleIntent")
        latch = CountDownLatch(1)
        requestLevelsAndTiers()
        // Keep the worker thread busy until the request has finished
        try {
            latch!!.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }
}
