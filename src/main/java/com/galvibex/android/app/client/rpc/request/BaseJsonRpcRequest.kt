/*
 * Base for JSON-RPC 2.0 request bodies, whose fields Gson serializes as the version, the subclass
 * method name, the params and an optional id.
 */
package com.galvibex.android.app.client.rpc.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmOverloads

/**
 * BaseJsonRpcRequest - JsonRPC Request with params
 */
abstract class BaseJsonRpcRequest @JvmOverloads constructor(
    @SerializedName("params")
    val params: Params,
    @SerializedName("id")
    var id: String? = null)
{

    @SerializedName("jsonrpc")
    private val jsonRpc: String = RPC_VERSION

    /**
     * This is set while the base constructor runs, so getMethod must not rely on subclass fields.
     */
    @SerializedName("method")
    private val method: String = getMethod()

    abstract fun getMethod(): String

    companion object {
        private const val RPC_VERSION = "2.0" //Must always be set to the value "2.0"
    }

    abstract class Params

}
