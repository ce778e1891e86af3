/*
 * Loads one list of games through the API and publishes it for observers. load picks the request
 * by list type and hands it to ApiManager.execute with a callback built by callback. That callback
 * writes the result into games, or sets failed on error. Each request's disposable is collected in
 * requests, so onCleared can drop every pending request when the view model ends.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.client.rpc.request.GetGamesRpcRequest
import com.galvibex.android.app.client.rpc.request.GetRecentlyPlayedGamesRpcRequest
import com.galvibex.android.app.client.rpc.response.GetGamesRpcResponse
import com.galvibex.android.app.client.rpc.response.GetRecentlyPlayedGamesRpcResponse
import com.galvibex.android.app.model.NewGame
import com.galvibex.android.app.model.Pagination
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The games of one list: all the games, or the games a user played lately. games is null until
 * they arrive; failed is set when the request fails.
 */
class GameListViewModel : ViewModel() {

    enum class Type { ALL, RECENTLY_PLAYED }

    val games = MutableLiveData<List<NewGame>>()
    val failed = MutableLiveData<Boolean>()

    private val requests = CompositeDisposable()

    /** Loads the list of the type; userId 0 is the logged-in user. */
    fun load(api: ApiNewService, type: Type, userId: Int) {
        when (type) {
            // Only one page, Pagination(50, 0), is requested; no later page is ever loaded here.
            Type.ALL -> ApiManager.execute(api.getGames(GetGamesRpcRequest(Pagination(50, 0), null, null, null, true)),
                callback<GetGamesRpcResponse> { games.value = it.result!!.games })
            // takeIf turns userId 0 into null, so load(api, RECENTLY_PLAYED, 0) sends a null user
            // while load(api, RECENTLY_PLAYED, 42) sends 42, both with 20 as the second argument.
            Type.RECENTLY_PLAYED -> ApiManager.execute(api.getRecentlyPlayedGames(GetRecentlyPlayedGamesRpcRequest(userId.takeIf { it != 0 }, 20)),
                callback<GetRecentlyPlayedGamesRpcResponse> { response -> games.value = response.result!!.recentlyPlayedGames.map { it.game } })
        }
    }

    /**
     * The generic T lets each request's own response type reach its own onLoaded lambda.
     */
    private fun <T : Any> callback(onLoaded: (T) -> Unit) = object : ApiManager.SimpleCallback<T>() {
        override fun onSubscribe(disposable: Disposable) {
            // Registering the disposable here ties the request to the view model's lifetime, since
            // onCleared clears this set.
            requests.add(disposable)
        }

        override fun onNext(response: T) = onLoaded(response)

        override fun onError(t: Throwable) {
            // Only failed is set; games keeps whatever list it held, so observers can see an
            // earlier list alongside the failure.
            failed.value = true
        }
    }

    override fun onCleared() {
        // clear disposes every collected request and leaves the container usable.
        requests.clear()
    }
}
