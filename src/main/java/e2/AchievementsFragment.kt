/*
 * Loads the user's achievements from the API each time the fragment starts and hands them to the
 * AchievementsView in its layout. The request's subscription is kept in a CompositeDisposable that
 * onStop clears. A response arriving after the screen stops is therefore disposed of instead of
 * reaching a stopped fragment. A failed request only shows a toast.
 */
package e2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.GetUserAchievementsRpcRequest
import com.galvibex.android.app.client.rpc.response.GetUserAchievementsRpcResponse
import com.galvibex.android.app.view.AchievementsView
import i2.ToastUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * The user's achievements, as the API's list has them (those whose titles the app knows).
 */
class AchievementsFragment : Fragment() {

    /**
     * Cleared rather than disposed in onStop, so it can accept the new request made on the next
     * start.
     */
    private val requests = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_achievements, container, false)

    override fun onStart() {
        super.onStart()
        val api = (requireContext().applicationContext as AppController).appComponent.apiService()
        ApiManager.execute(api.getUserAchievements(GetUserAchievementsRpcRequest()), object : ApiManager.SimpleCallback<GetUserAchievementsRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: GetUserAchievementsRpcResponse) {
                // The view lookup is null-safe because the response may arrive after the view has
                // been destroyed.
                view?.findViewById<AchievementsView>(R.id.achievementsView)?.setData(response.getAchievements(requireContext()), true)
            }

            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    override fun onStop() {
        requests.clear()
        super.onStop()
    }
}
