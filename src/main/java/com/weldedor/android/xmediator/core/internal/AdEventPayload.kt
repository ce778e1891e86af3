/*
 * Describes one ad event as an object that Gson can serialize. @SerializedName ties each
 * constructor property to a fixed snake_case JSON key, so renaming a Kotlin property does not
 * change the wire format. The event carries session, app, SDK, device and consent data, along with
 * the waterfall that was tried, the winning instance and several statistics maps.
 */
package com.weldedor.android.xmediator.core.internal

import com.google.gson.annotations.SerializedName

/**
 * Only placementId and type can be read from Kotlin. Every other field is private and leaves the
 * object only through reflection-based serialization. The nullable fields, such as
 * waterfallPosition, winningInstance, showDetails and the lcs, lts, discarded_bid_instances and
 * sns fields, may be null for a given event.
 */
class AdEventPayload(
    @SerializedName("session_id")
    private val sessionId: String,
    @SerializedName("app")
    private val appInfo: AppInfo,
    @SerializedName("sdk")
    private val sdkInfo: SdkInfo,
    @SerializedName("placement_id")
    val placementId: String,
    @SerializedName("lifecycle_id")
    private val lifecycleId: String,
    @SerializedName("waterfall_id")
    private val waterfallId: String,
    @SerializedName("waterfall_result")
    private val waterfall: List<AdInstance>,
    @SerializedName("waterfall_position")
    private val waterfallPosition: Int?,
    @SerializedName("winning_instance")
    private val winningInstance: AdInstance?,
    @SerializedName("custom_event_properties")
    private val customEventProperties: Map<String, Any>,
    @SerializedName("user_properties")
    private val userProperties: Map<String, Any>,
    @SerializedName("type")
    val type: String,
    @SerializedName("device")
    private val device: DeviceInfo,
    @SerializedName("stats")
    private val stats: Map<String, Any>,
    @SerializedName("notify_params")
    private val notifyParams: Map<String, Any>,
    @SerializedName("show_details")
    private val showDetails: ShowDetails?,
    @SerializedName("extra_instances")
    private val extraInstances: List<AdInstance>,
    @SerializedName("extra_instances_type")
    private val extraInstanceType: String,
    @SerializedName("instance_result_type")
    private val waterfallResultType: String,
    @SerializedName("consent")
    private val consentInformation: ConsentInformation2,
    @SerializedName("lcs")
    private val lifecycleStats: AuctionParamsDTO?,
    @SerializedName("lts")
    private val lifetimeStats: LifetimeStatsDTO?,
    @SerializedName("discarded_bid_instances")
    private val discardedBidInstances: List<Any>?,
    @SerializedName("sns")
    private val sessionNotifyStats: SessionNotifyStats?,
)
