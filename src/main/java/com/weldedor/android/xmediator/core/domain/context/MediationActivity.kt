/*
 * Lets a coroutine obtain an Activity context. createAndWait stores a continuation, starts this
 * activity and suspends until onStart resumes it with the activity, which then finishes itself.
 * The companion keeps the latest created activity in instance until that same activity is
 * destroyed.
 */
package com.weldedor.android.xmediator.core.domain.context

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class MediationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
    }

    override fun onStart() {
        super.onStart()
        pendingContinuation?.resume(this)
        // Clearing it stops a later onStart from resuming the same continuation twice.
        pendingContinuation = null
        finish()
    }

    override fun onDestroy() {
        // The identity check keeps an older activity's destruction from clearing a newer instance.
        if (activity === this) activity = null
        super.onDestroy()
    }

    companion object {
        private var activity: MediationActivity? = null
        private var pendingContinuation: CancellableContinuation<in Context>? = null

        val instance: Activity? get() = activity

        private fun launch(context: Context) {
            XMediatorLogger.debug(Category.logTag) { "Creating XAdsMediationActivity..." }
            context.startActivity(Intent(context, MediationActivity::class.java))
        }

        suspend fun createAndWait(context: Context) {
            suspendCancellableCoroutine<Context> {
                pendingContinuation = it
                launch(context)
            }
        }
    }
}
