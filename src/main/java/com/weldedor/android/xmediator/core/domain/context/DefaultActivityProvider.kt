/*
 * Supplies the Activity given at construction, returning that same instance on every provide call.
 */
package com.weldedor.android.xmediator.core.domain.context

import android.app.Activity

internal class DefaultActivityProvider(private val activity: Activity) :
    ActivityProvider {

    override fun provide(): Activity = activity
}
