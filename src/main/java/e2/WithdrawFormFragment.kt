/*
 * Collects a withdrawal amount and a PayPal e-mail, checks them on the device, then sends a
 * withdraw request. onCreateView binds the two inputs, gives each a hint, an error text and a
 * validity test, and wires the button to withdraw(). withdraw() checks validity, converts the
 * amount to cents and compares it with the configured minimum before sending. Success finishes the
 * activity with RESULT_OK; failures are written into errorText.
 */
package e2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.WithdrawRpcRequest
import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse
import com.galvibex.android.app.exceptions.RpcClientException
import com.galvibex.android.app.firebase.RemoteConfig
import com.galvibex.android.app.view.DropDownTextView
import utils.ResourceUtils

/**
 * Withdraws the user's cash to PayPal: an amount of at least Remote Config's
 * wallet_min_withdrawal_limit (whole dollars) and the account's e-mail. A done withdrawal ends the
 * screen with RESULT_OK.
 */
class WithdrawFormFragment : Fragment() {

    companion object {
        fun newInstance(): WithdrawFormFragment = WithdrawFormFragment()
    }

    private lateinit var amountInput: DropDownTextView
    private lateinit var emailInput: DropDownTextView
    private lateinit var errorText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_withdraw_form, container, false)
        amountInput = view.findViewById<DropDownTextView>(R.id.amountInput)!!
        emailInput = view.findViewById<DropDownTextView>(R.id.emailInput)!!
        errorText = view.findViewById<TextView>(R.id.errorText)!!
        // Valid when the trimmed text parses as a number, so "12", "12.5" and " 7 " all pass.
        amountInput.setData(getString(R.string.hint_withdraw_amount), getString(R.string.text_enter_an_amount)) { it.trim().toDoubleOrNull() != null }
        emailInput.setData(getString(R.string.hint_paypal_email), getString(R.string.text_enter_your_paypal_email)) { ResourceUtils.isValidEmail(it.trim()) }
        view.findViewById<View>(R.id.withdrawButton)!!.setOnClickListener { withdraw() }
        return view
    }

    private fun showError(message: String) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    private fun withdraw() {
        // The configured limit is in whole dollars; the default 10 becomes 1000 cents.
        val minimumCents = RemoteConfig.getInt("wallet_min_withdrawal_limit", 10) * 100
        if (!amountInput.isValid || !emailInput.isValid) {
            // When the amount is valid, the e-mail must be the invalid input; when both are
            // invalid, the amount message wins.
            showError(getString(if (amountInput.isValid) R.string.text_enter_your_paypal_email else R.string.text_enter_an_amount))
            return
        }
        // Rounding rather than truncating keeps amounts like 0.29 at 29 cents, since 0.29 * 100 in
        // double arithmetic is 28.999999999999996. Likewise "12.5" becomes 1250.
        val cents = Math.round(amountInput.getText().toDouble() * 100).toInt()
        // With the default limit, 9.99 gives 999 cents, which is below 1000 and is refused with
        // the minimum formatted as money.
        if (cents < minimumCents) {
            showError(getString(R.string.text_reach_x_to_withdraw, ResourceUtils.formatMoneyUsdCents(minimumCents)))
            return
        }
        // Hides any earlier error before the request goes out.
        errorText.visibility = View.GONE
        val apiService = (AppController.context as AppController).appComponent.apiService()
        ApiManager.execute(apiService.withdraw(WithdrawRpcRequest(cents, emailInput.getText().trim())), object : ApiManager.SimpleCallback<BaseJsonRpcResponse>() {
            override fun onNext(response: BaseJsonRpcResponse) {
                // The result is set before finishing so that it reaches the activity's caller.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            override fun onError(t: Throwable) {
                // The error can arrive after the fragment is detached, when getString would throw;
                // in that case nothing is shown.
                if (!isAdded) return
                // A client-side RPC error gets the "not able to withdraw" text; any other failure
                // is treated as a network error.
                showError(if (t is RpcClientException) getString(R.string.text_not_able_to_withdraw) else getString(R.string.msg_network_error))
            }
        })
    }
}
