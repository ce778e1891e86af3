/*
 * Describes the JSON-RPC reply for one draw. result carries the draw itself and, when the server
 * sends them, its winners list and the caller's own ranking.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Draw
import com.galvibex.android.app.model.DrawUser
import com.google.gson.annotations.SerializedName

class GetDrawRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result(
        @SerializedName("draw")
        val draw: Draw,

        @SerializedName("winners")
        val winners: ArrayList<DrawUser>? = null,

        @SerializedName("myRanking")
        val myRanking: DrawUser? = null

    )

}
