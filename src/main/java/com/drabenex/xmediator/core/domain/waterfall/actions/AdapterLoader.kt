package com.drabenex.xmediator.core.domain.waterfall.actions

import android.os.Handler
import android.os.Looper

import com.drabenex.xmediator.core.utils.logging.Category

private val adapterLoaderCategory = Category("ADAPTER-LOADER")

private val Category.Companion.AdapterLoader: Category
    get() = adapterLoaderCategory

internal const val AD_INSTANCE_PARTNER_NAME = "ad_instance_partner_name"
internal const val AD_INSTANCE_IID = "ad_instance_iid"
internal const val AD_INSTANCE_UUID = "ad_instance_uuid"

/**
 * Always posts to the main looper's queue, so the block runs later even when called from the main
 * thread.
 */
private fun runOnMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        block()
    }
}
