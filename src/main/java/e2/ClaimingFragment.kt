/*
 * Sends one claim request when the view is created and renders the result with Compose. The
 * response is stored in a snapshot state that the ComposeView's content reads. Writing that state
 * recomposes the screen from blank to the ClaimingView, and nothing is drawn before then. A
 * client-side RPC error is reported as nothing to claim and any other error as a network failure;
 * both close the activity.
 */
package e2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.ClaimAssetsRpcRequest
import com.galvibex.android.app.client.rpc.response.ClaimAssetsRpcResponse
import com.galvibex.android.app.exceptions.RpcClientException
import com.galvibex.android.app.view.common.ClaimingView
import i2.ToastUtil
import utils.ResourceUtils

/**
 * Claims what the user holds to claim and shows it opening: the tokens and the asset pack's rewards. A tap closes
 * the screen; with nothing to claim the app says so and closes it.
 */
class ClaimingFragment : Fragment() {

    /**
     * Null until the claim succeeds; the content lambda draws nothing while it is null.
     */
    private val claimed = mutableStateOf<ClaimAssetsRpcResponse.Result?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setContent {
                    // The ClaimingView's callback finishes the host activity rather than just this
                    // fragment.
                    claimed.value?.let { ClaimingView(it.assetPack, it.virtualTokens) { activity?.finish() } }
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val apiService = (AppController.context as AppController).appComponent.apiService()
        ApiManager.execute(apiService.claimAssets(ClaimAssetsRpcRequest()), object : ApiManager.SimpleCallback<ClaimAssetsRpcResponse>() {
            override fun onNext(response: ClaimAssetsRpcResponse) {
                claimed.value = response.result
            }

            override fun onError(t: Throwable) {
                // An RpcClientException is read as an empty claim; any other throwable is shown as
                // a network error.
                ToastUtil.show(ResourceUtils.getString(if (t is RpcClientException) R.string.text_nothing_here_to_claim_yet else R.string.msg_network_error))
                activity?.finish()
            }
        })
    }
}
