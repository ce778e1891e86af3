/*
 * Builds a search.logAction JSON-RPC request recording a search phrase, the section it ran in, and
 * the entity type and id acted on. No request ID is given, so the single-argument base constructor
 * is used.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName

class LogSearchActionRpcRequest(phrase: String, section: String, entity: String, entityId: Int) : BaseJsonRpcRequest(Params(phrase, section, entity, entityId)) {

    override fun getMethod(): String {
        return "search.logAction"
    }

    class Params(phrase: String, section: String, entity: String, entityId: Int) : BaseJsonRpcRequest.Params() {
        @SerializedName("phrase")
        var phrase: String

        @SerializedName("section")
        var section: String

        @SerializedName("entity")
        var entity: String

        @SerializedName("entityId")
        var entityId: Int

        /**
         * Copies each argument into the annotated field Gson writes under the same key.
         */
        init {
            this.phrase = phrase
            this.section = section
            this.entity = entity
            this.entityId = entityId
        }
    }
}
