/*
 * Lets the logged-in user change their password. Both text fields drive a button that is enabled
 * once both fields are filled and the new password has at least five characters. Pressing the
 * button sends a change-password RPC, and the button shows a loading state while it runs. Success
 * shows a dialog whose close button finishes the activity. Errors become an old-password field
 * error, a mismatch toast or a network-error toast.
 */
package com.galvibex.android.app.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity2
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.ChangePasswordRpcRequest
import com.galvibex.android.app.client.rpc.response.BaseJsonRpcResponse
import com.galvibex.android.app.exceptions.RpcClientException
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.view.button.ButtonView
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import io.reactivex.disposables.Disposable
import utils.ResourceUtils
import i2.ToastUtil
import kotlinx.android.synthetic.main.activity_change_password.*
import dialogs.DialogUtils

class ChangePasswordActivity : BaseActivity2() {

    /**
     * Written only by updateButtonState.
     */
    private var isFormValid: Boolean = false

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_change_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing)
            overridePendingTransition(R.anim.anim_no_change, R.anim.anim_slide_down)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_change)
    }

    private fun onChangeClicked(view: View) {
        // The new-password text is sent as both the new value and the repeated value.
        requestChangePassword(oldPassword.text.toString(), newPassword.text.toString(), newPassword.text.toString())
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun requestChangePassword(oldPassword: String, newPassword: String, newPasswordAgain: String) {
        // A logged-in user must be set; without one this throws before any loading state is shown.
        val request = ChangePasswordRpcRequest(Profile.loggedInUser!!.id, oldPassword, newPassword, newPasswordAgain)
        setLoading(true)
        ApiManager.execute(RequestBuilder.changePassword(request), object : ApiManager.SimpleCallback<BaseJsonRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                // The subscription is handed to the base activity's addDisposable as soon as the
                // request subscribes.
                addDisposable(disposable)
            }

            override fun onNext(response: BaseJsonRpcResponse) {
                // Loading is cleared before the dialog, so the button goes back to the state the
                // current form justifies.
                setLoading(false)
                val activity = this@ChangePasswordActivity
                DialogUtils.showDialog(this@ChangePasswordActivity, getString(R.string.msg_password_is_changed),
                        getString(R.string.text_close), DialogInterface.OnClickListener { dialogInterface, i -> activity.finish() })
            }

            override fun onError(t: Throwable) {
                // setLoading(false) must run first. It calls updateButtonState, which resets the
                // old-password style, so the error shown afterwards stays visible instead of being
                // wiped.
                setLoading(false)
                // Error code 1016 marks the old-password field as wrong, and 1017 shows the
                // mismatch toast. Any other failure, whether an RPC error or not, shows the
                // network-error toast.
                if (t is RpcClientException && (t as RpcClientException).errorCode == 1016) {
                    showOldPasswordError()
                } else if (t is RpcClientException && (t as RpcClientException).errorCode == 1017) {
                    ToastUtil.show(ResourceUtils.getString(R.string.msg_password_doesnt_match))
                } else {
                    ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
                }
            }
        })
    }

    private fun setupListeners() {
        btnChangePassword.setOnClickListener { this@ChangePasswordActivity.onChangeClicked(it) }
        // Both fields share one watcher, so any edit re-runs validation and also clears an
        // old-password error.
        oldPassword.addTextChangedListener(textWatcher)
        newPassword.addTextChangedListener(textWatcher)
        backBtn.setOnTouchListener(PressEffectListener(backBtn, PressEffectListener.Type.BUTTON_SOLID))
        backBtn.setOnClickListener { this@ChangePasswordActivity.onBackClicked(it) }
    }

    /**
     * Property initializers run during construction, before onCreate, so this watcher already
     * exists when setupListeners registers it, even though it is declared below.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(source: Editable) = updateButtonState()

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    private fun updateButtonState() {
        // Example: old "abc" with new "abcd" gives false because 4 < 5, while new "abcde" gives
        // true. An empty new password already fails the length test.
        isFormValid = !TextUtils.isEmpty(oldPassword.text.toString()) &&
                !TextUtils.isEmpty(newPassword.text.toString()) &&
                newPassword.text.toString().length >= 5

        if (isFormValid)
            btnChangePassword.changeState(ButtonView.Companion.State.DEFAULT)
        else
            btnChangePassword.changeState(ButtonView.Companion.State.DISABLED)

        // The label switches to the five-character hint as soon as the new field holds any text,
        // even after the length is met.
        newPasswordLabel.text = if (TextUtils.isEmpty(newPassword.text))
            getString(R.string.label_password_new)
        else
            getString(R.string.label_password_new_5_characters)

        // Runs on every edit and whenever loading ends, so an old-password error stays visible
        // only until the next keystroke.
        resetOldPasswordStyle()
    }

    private fun showOldPasswordError() {
        oldPassword.background = getDrawable(R.drawable.shape_body_text_12_stroke_solid_main_bg_1_16dp)
        val c = ContextCompat.getColor(this, R.color.body_text_12)
        oldPasswordLabel.setTextColor(c)
        oldPasswordLabel.setText(R.string.msg_invalid_password)
    }

    private fun resetOldPasswordStyle() {
        oldPassword.background = getDrawable(R.drawable.shape_stroke_outline_1_solid_main_bg_1_16dp)
        val c = ContextCompat.getColor(this, R.color.nickel)
        oldPasswordLabel.setTextColor(c)
        oldPasswordLabel.setText(R.string.label_password_old)
    }

    /**
     * Passing true shows the loading state. Passing false does not simply restore the default; it
     * recomputes the state from the form, so the button can come back disabled.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            btnChangePassword.changeState(ButtonView.Companion.State.LOADING)
        } else {
            updateButtonState()
        }
    }
}
