/*
 * Gson maps the countries reply onto Result, whose countries list holds Country entries.
 */
package com.galvibex.android.app.client.rpc.response

import com.galvibex.android.app.model.Country
import com.google.gson.annotations.SerializedName

class GetCountriesRpcResponse : BaseJsonRpcResponse() {

    @SerializedName("result")
    var result: Result? = null

    class Result {

        /**
         * Empty, not null, when the key is absent.
         */
        @SerializedName("countries")
        var countries: ArrayList<Country> = ArrayList()
    }
}
