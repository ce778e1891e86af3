/*
 * Builds a report.feed JSON-RPC request with the reported item's id, a report type and an optional
 * reason.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

/**
 * The userId argument is passed into ReportParams as feedId, so its value is sent under the feedId
 * key.
 */
class ReportFeedRpcRequest(userId: Int, reportType: String, reportReason: String?) : BaseJsonRpcRequest(ReportParams(userId, reportType, reportReason)) {

    override fun getMethod() = "report.feed"

    class ReportParams(feedId: Int, reportType: String, reportReason: String?) : BaseJsonRpcRequest.Params() {

        @SerializedName("feedId")
        val feedId = feedId

        @SerializedName("reportType")
        val reportType = reportType

        @SerializedName("reportReason")
        val reportReason = reportReason
    }
}
