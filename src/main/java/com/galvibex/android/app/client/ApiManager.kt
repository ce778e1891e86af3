package com.galvibex.android.app.client

import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse
import com.galvibex.android.app.exceptions.RpcClientException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs API calls off the main thread and delivers their outcome on it. A reply that carries a
 * JSON-RPC error reaches onError as an RpcClientException with the error's code.
 */
object ApiManager {

    @JvmStatic
    fun <T : Any> execute(observable: Observable<T>, callback: SimpleCallback<T>) {
        observable
            .map { response ->
                val error = (response as? BaseJsonRpcResponse)?.error
                if (error != null) throw RpcClientException(error.code, error.message)
                response
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }

    /**
     * An observer that needs only onNext; the others do nothing unless overridden.
     */
    abstract class SimpleCallback<T : Any> : Observer<T> {
        override fun onSubscribe(disposable: Disposable) {}

        override fun onError(t: Throwable) {}

        override fun onComplete() {}
    }
}
