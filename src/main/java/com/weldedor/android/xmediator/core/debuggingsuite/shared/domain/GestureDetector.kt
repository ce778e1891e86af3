package com.weldedor.android.xmediator.core.debuggingsuite.shared.domain

import android.app.Activity
import java.lang.ref.WeakReference

/** Watches for the gesture that asks for the debugging suite. */
interface GestureDetector {
    fun start(activityWeakReference: WeakReference<Activity>)
}
