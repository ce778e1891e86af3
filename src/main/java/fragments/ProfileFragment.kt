/*
 * Loads one user with GetUserRpcRequest on each start and fills the avatar, name, nickname and
 * level from the response. onProfileLoaded sits between the response and show: this class only
 * shows the profile, and a subclass can override the hook to do more first. The request's
 * disposable stays in requests until onStop clears it.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.GetUserRpcRequest
import com.galvibex.android.app.client.rpc.response.GetUserRpcResponse
import com.galvibex.android.app.model.Profile
import i2.ToastUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ImageUtils
import utils.ResourceUtils

/**
 * A user's profile, as the API's user.get tells it: avatar, name, nickname and level. Without a
 * user id it is the logged-in user's.
 */
open class ProfileFragment : Fragment() {

    companion object {
        private const val ARG_USER_ID = "user_id"

        @JvmStatic
        fun create(userId: Int): ProfileFragment = ProfileFragment().apply {
            arguments = Bundle().apply { putInt(ARG_USER_ID, userId) }
        }
    }

    private val requests = CompositeDisposable()

    /** The user shown, or null for the logged-in user. */
    protected open val userId: Int?
        get() = arguments?.getInt(ARG_USER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onStart() {
        super.onStart()
        val api = (requireContext().applicationContext as AppController).appComponent.apiService()
        // userId is passed into the request as it is, including null.
        ApiManager.execute(api.getUser(GetUserRpcRequest(userId)), object : ApiManager.SimpleCallback<GetUserRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: GetUserRpcResponse) {
                // response.result must be non-null; a Profile is built from it and passed to the
                // overridable hook.
                onProfileLoaded(Profile(response.result!!))
            }

            // A failure only shows a toast; the views keep what they showed.
            override fun onError(t: Throwable) {
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
            }
        })
    }

    override fun onStop() {
        requests.clear()
        super.onStop()
    }

    protected open fun onProfileLoaded(profile: Profile) {
        show(profile)
    }

    protected fun show(profile: Profile) {
        // A response that arrives after the view is destroyed is ignored.
        val root = view ?: return
        ImageUtils.loadImage(requireActivity(), root.findViewById<ImageView>(R.id.avatar)!!, profile.photo, R.drawable.ic_avatar_placeholder)
        root.findViewById<TextView>(R.id.name)!!.text = profile.fullName
        // The nickname is prefixed with @; for example, nickName abc shows @abc.
        root.findViewById<TextView>(R.id.nickname)!!.text = "@" + profile.nickName
        root.findViewById<TextView>(R.id.level)!!.text = getString(R.string.text_level, profile.level)
    }
}
