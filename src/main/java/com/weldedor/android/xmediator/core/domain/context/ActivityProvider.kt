package com.weldedor.android.xmediator.core.domain.context

import android.app.Activity

/** Hands out the Activity that networks are started from. */
internal interface ActivityProvider {
    fun provide(): Activity
}
