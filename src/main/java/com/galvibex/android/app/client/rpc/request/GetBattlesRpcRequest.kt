/*
 * Builds the JSON-RPC request for "battle.getAll", which asks for several battle categories at
 * once, each with its own pagination. Construction runs from the outer constructor into
 * GetBattlesParams.create, then BattlesFilter.create, then Types.create, which turns each category
 * string into a filled field. The result nests as filter, then types, then one object per
 * requested category. Every requested category gets the same offset.
 */
package com.galvibex.android.app.client.rpc.request

import com.galvibex.android.app.client.model.PaginationTypes
import com.galvibex.android.app.model.Pagination
import com.google.gson.annotations.SerializedName

class GetBattlesRpcRequest : BaseJsonRpcRequest {

    class GetBattlesParams : BaseJsonRpcRequest.Params() {

        @SerializedName("filter")
        var filter: BattlesFilter? = null
            private set

        companion object {
            fun create(types: List<String>, offset: Int): GetBattlesParams {
                val params = GetBattlesParams()
                params.filter = BattlesFilter.create(types, offset)
                return params
            }
        }
    }

    class BattlesFilter {

        @SerializedName("types")
        var types: Types? = null
            private set

        companion object {
            internal fun create(types: List<String>, offset: Int): BattlesFilter {
                val filter = BattlesFilter()
                filter.types = Types.create(types, offset)

                return filter
            }
        }
    }

    /**
     * Each field stays null unless its category was requested. The fields are private, so only
     * create writes them.
     */
    class Types {
        @SerializedName("featured")
        private var featured: PaginationTypes? = null

        @SerializedName("invited")
        private var invited: PaginationTypes? = null

        @SerializedName("joined")
        private var joined: PaginationTypes? = null

        @SerializedName("live")
        private var live: PaginationTypes? = null

        @SerializedName("local")
        private var local: PaginationTypes? = null

        @SerializedName("popular")
        private var popular: PaginationTypes? = null

        @SerializedName("toClaimReward")
        private var toClaimReward: PaginationTypes? = null

        companion object {

            /**
             * Each string is matched exactly against the seven known keys. Unknown strings are
             * ignored, and a repeated string sets the same field again with equal arguments. For
             * example, types ["live", "joined"] with offset 20 give live and joined each
             * Pagination(10, 20), while the other five fields stay null.
             */
            fun create(typesSting: List<String>, offset: Int): Types {
                val types = Types()
                typesSting.forEach {
                    when (it) {
                        "joined" -> types.joined = PaginationTypes(Pagination(10, offset))
                        "popular" -> types.popular = PaginationTypes(Pagination(10, offset))
                        "featured" -> types.featured = PaginationTypes(Pagination(10, offset))
                        "live" -> types.live = PaginationTypes(Pagination(10, offset))
                        "local" -> types.local = PaginationTypes(Pagination(10, offset))
                        "toClaimReward" -> types.toClaimReward = PaginationTypes(Pagination(10, offset))
                        "invited" -> types.invited = PaginationTypes(Pagination(10, offset))
                    }
                }
                return types
            }
        }
    }

    /**
     * Uses offset 0, so this is the same as calling the two-argument constructor with 0.
     */
    constructor(types: List<String>) : super(GetBattlesParams.create(types, 0), REQUEST_ID)

    constructor(types: List<String>, offset: Int) : super(GetBattlesParams.create(types, offset), REQUEST_ID)

    override fun getMethod(): String {
        return "battle.getAll"
    }

    companion object {
        const val REQUEST_ID = "GET_BATTLES"
        const val DEFAULT_LIMIT = 10
    }
}
