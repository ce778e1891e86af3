/*
 * Maps the RPC body that lists mining events. It also offers a filtered view that keeps only the
 * events whose Mining.isSupported is true.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.mining.Mining
import com.google.gson.annotations.SerializedName

class MiningGetAllRpcResponse : BaseJsonRpcResponse() {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("miningEvents")
        var miningEvents: ArrayList<Mining> = ArrayList()

        // Only mining events supported by this app version
        val miningEventsList: ArrayList<Mining>
            get() {
                // A new list is built on every read, so each access filters again, order is kept,
                // and changes to the copy never reach miningEvents.
                val result = ArrayList<Mining>()
                for (event in miningEvents) {
                    if (event.isSupported) {
                        result.add(event)
                    }
                }
                return result
            }
    }
}
