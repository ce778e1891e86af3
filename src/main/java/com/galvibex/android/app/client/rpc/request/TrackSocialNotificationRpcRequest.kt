package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class TrackSocialNotificationRpcRequest
/**
 * TrackSocialNotificationRpcRequest
 *
 * @param notificationUuid Unique notification ID
 * @param status Either STATUS_OPENED ("opened") or STATUS_DISMISSED ("dismissed")
 */
(notificationUuid: String,
 status: String) : BaseJsonRpcRequest(TrackSocialNotificationRpcRequest.Params(notificationUuid, status)) {

    // status is not checked against these constants. Any string is sent in the "status" field as
    // it is.
    companion object {
        val STATUS_OPENED = "opened"
        val STATUS_DISMISSED = "dismissed"
    }


    // Unlike the mining and profile requests, no request ID is passed to the base constructor.
    override fun getMethod(): String {
        return "notification.trackSocialNotification"
    }

    class Params
    /**
     * @param notificationUuid Unique notification ID
     * @param status Either STATUS_OPENED ("opened") or STATUS_DISMISSED ("dismissed")
     */
    constructor(@field:SerializedName("notificationUuid") val notificationUuid: String,
                @field:SerializedName("status") val status: String) : BaseJsonRpcRequest.Params()

}
