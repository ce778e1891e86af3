/*
 * Lets the user request a password-reset email for an address filled in from the caller. Each edit
 * runs a TextWatcher that enables the reset button only for a valid address and clears any error
 * styling. Pressing the button sends a ResetPasswordRpcRequest through ApiManager while the button
 * shows its loading state. Success clears the field and shows a dialog whose button opens
 * IntroActivity. An error either marks the address as unknown or shows a network toast.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity2
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.ResetPasswordRpcRequest
import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse
import com.galvibex.android.app.exceptions.RpcClientException
import com.galvibex.android.app.view.button.ButtonView
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import dialogs.DialogUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_forgot_password.*
import utils.ResourceUtils
import i2.ToastUtil

class ForgotPasswordActivity : BaseActivity2() {

    companion object {

        fun start(context: Context, email: String) {
            val starter = Intent(context, ForgotPasswordActivity::class.java)
            starter.putExtra("extra_email", email)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews must run before the email is filled in, so the watcher is already attached
        // and the prefilled text sets the button and label state at once.
        setupViews()
        email.setText(intent.getStringExtra("extra_email"))
    }

    private fun setupViews() {
        btnReset.changeState(ButtonView.Companion.State.DISABLED)
        email.addTextChangedListener(emailWatcher)
        btnReset.setOnClickListener { requestPasswordReset() }
        email.requestFocus()

        backBtn.setOnTouchListener(PressEffectListener(backBtn, PressEffectListener.Type.BUTTON_SOLID))
        backBtn.setOnClickListener { onBackPressed() }
    }

    private fun showNormalEmailState() {
        email.background = getDrawable(R.drawable.shape_stroke_outline_1_solid_main_bg_1_16dp)
        emailLabel.setTextColor(ContextCompat.getColor(this, R.color.body_text_2))
        emailLabel.text = ResourceUtils.getString(R.string.label_email)
    }

    private fun showInvalidEmailState() {
        email.background = getDrawable(R.drawable.shape_body_text_12_stroke_solid_main_bg_1_16dp)
        emailLabel.setTextColor(ContextCompat.getColor(this, R.color.body_text_12))
        emailLabel.text = ResourceUtils.getString(R.string.msg_invalid_account)
    }

    /**
     * LOADING while a request is in flight, otherwise DEFAULT, the same state updateResetButton
     * uses for a valid address; code that changes the text afterwards lets the watcher correct it.
     */
    fun setLoading(loading: Boolean) {
        btnReset.changeState(if (loading) ButtonView.Companion.State.LOADING else ButtonView.Companion.State.DEFAULT)
    }

    private fun requestPasswordReset() {
        setLoading(true)
        val resetPasswordRpcRequest = ResetPasswordRpcRequest(email.text.toString())
        ApiManager.execute(
                RequestBuilder.create(resetPasswordRpcRequest),
                object : ApiManager.SimpleCallback<BaseJsonRpcResponse>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onNext(response: BaseJsonRpcResponse) {
                        // Order matters: setLoading(false) first sets DEFAULT, then clearing the
                        // text fires the watcher, which disables the button and hides the label
                        // because the field is now empty.
                        setLoading(false)
                        email.setText("")
                        email.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                        DialogUtils.showDialog(this@ForgotPasswordActivity, getString(R.string.text_reset_email_sent_check_yout_inbox), getString(R.string.text_close)) { _, _ -> IntroActivity.start(this@ForgotPasswordActivity) }
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                        if (e is RpcClientException) {
                            // Only RpcClientException carries an error code; -32001 marks the
                            // field, and any other code gets the same network-error toast as
                            // non-RPC failures.
                            when (e.errorCode) {
                                // Account not found
                                -32001 -> showInvalidEmailState()
                                else -> ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
                            }
                        } else {
                            ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
                        }
                    }
                }
        )
    }

    /**
     * Initialised with the instance, before onCreate, so it is ready when setupViews attaches it.
     */
    private val emailWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateResetButton()
        }
    }

    private fun updateResetButton() {
        val inputText = email.text.toString()
        val emailText = inputText.trim { it <= ' ' }
        btnReset.changeState(
                if (ResourceUtils.isValidEmail(emailText))
                    ButtonView.Companion.State.DEFAULT
                else
                    ButtonView.Companion.State.DISABLED
        )

        // Uses the untrimmed text, so a field holding only spaces shows the label while the button
        // stays disabled.
        emailLabel.visibility = if (TextUtils.isEmpty(email.text.toString())) View.INVISIBLE else View.VISIBLE
        // Any edit removes the error look set by showInvalidEmailState, so the unknown-account
        // message disappears as soon as the user types.
        showNormalEmailState()
    }
}
