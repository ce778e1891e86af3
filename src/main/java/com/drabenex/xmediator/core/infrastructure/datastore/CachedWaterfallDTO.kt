/*
 * Gson-mapped cached waterfall record, each field bound to a snake_case JSON key through
 * SerializedName.
 */
package com.drabenex.xmediator.core.infrastructure.datastore

import com.drabenex.xmediator.core.infrastructure.dto.WaterfallAdapterConfigurationDTO
import com.google.gson.annotations.SerializedName

/**
 * Only waterfallId and instances have non-null types; the other settings and notifyParams may be
 * absent.
 */
internal data class CachedWaterfallDTO(
	@SerializedName("waterfall_id")
	val waterfallId: String,
	@SerializedName("auto_refresh")
	val autoRefresh: Long?,
	@SerializedName("confidence_threshold")
	val confidenceThreshold: Long?,
	@SerializedName("confidence_timeout")
	val confidenceTimeout: Long?,
	@SerializedName("instances")
	val instances: List<WaterfallAdapterConfigurationDTO>,
	@SerializedName("notify_params")
	val notifyParams: Map<String, Any>?
)
