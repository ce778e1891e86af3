/*
 * Signs a user in with an email or nickname and a password, and can fill or submit the form from a
 * credential that SignInHelper retrieves through the Google credentials API. Typing enables the
 * login button and clears error styling. Submitting sends a password login request through
 * ApiManager. On success it stores the profile, level, experience and tokens, saves the credential
 * with the client built in onCreate, then opens the home screen and finishes. Error codes are
 * mapped to field errors, toasts or an account-switch dialog, whose onConfirm clears the stored
 * tokens and submits again.
 */
package com.galvibex.android.app.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import base.BaseActivity2
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.rpc.request.LoginUsingPasswordRpcRequest
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse
import com.galvibex.android.app.exceptions.RpcClientException
import com.galvibex.android.app.model.Profile
import com.galvibex.android.app.view.button.ButtonView
import com.galvibex.android.app.view.touch_listener.PressEffectListener
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import timber.log.Timber
import g2.ConfirmationDialog
import io.reactivex.disposables.Disposable
import utils.ResourceUtils
import i2.SignInHelper
import i2.ToastUtil
import i2.Tracker2
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity2(),
    GoogleApiClient.OnConnectionFailedListener,
    GoogleApiClient.ConnectionCallbacks,
    ConfirmationDialog.ActionListener  {

    // Lets SignInHelper hand back a retrieved credential; the one given in onCreate fills the
    // fields without logging in.
    interface CredentialCallback {
        fun onCredentialRetrieved(credential: Credential)
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, LoginActivity::class.java)
            context.startActivity(starter)
        }
    }

    // These connection callbacks are required by the listener interfaces but do nothing here.
    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun onConnectionSuspended(i: Int) {
    }

    // The account switch is confirmed, also in a dialog restored with this screen: clear the
    // stored tokens and retry the login
    override fun onConfirm() {
        prefs.putString("pref_jwt_refresh_auth_token", "")
        prefs.putString("pref_jwt_auth_token", "")

        submitLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled pick leaves the form as it is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Codes 2 and 4 both fill the form and log in at once; the !! requires both the
                // intent and its Credential extra to be present.
                2 -> {
                    val credential: Credential = data!!.getParcelableExtra(Credential.EXTRA_KEY)!!
                    fillCredentials(credential, true)
                }

                4 -> {
                    val credential: Credential = data!!.getParcelableExtra(Credential.EXTRA_KEY)!!
                    fillCredentials(credential, true)
                }

                1 -> if (data != null) {
                    Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners go first so that a credential filled in later triggers the text watcher and
        // the button state is updated.
        setupListeners()

        // The returned client replaces the field and is the same one later used to save
        // credentials after a successful login.
        googleApiClient = SignInHelper.buildGoogleApiClient(this, googleApiClient)
        SignInHelper.requestCredentials(this, googleApiClient, object : CredentialCallback {
            override fun onCredentialRetrieved(credential: Credential) {
                fillCredentials(credential, false)
            }
        })
    }

    // Only afterTextChanged is used; any edit in either field reruns updateButtonState.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            updateButtonState()
        }
    }

    private fun updateButtonState() {
        // Trimming with it <= ' ' drops spaces and control characters at both ends.
        val emailText = email.text.toString().trim { it <= ' ' }

        // For example, email "a@b" with password "abcd" (4 characters) gives DISABLED, while
        // "abcde" (5) gives DEFAULT; the password is measured untrimmed.
        val state = when {
            TextUtils.isEmpty(emailText) ||
            password.text.toString().length < 5 -> ButtonView.Companion.State.DISABLED

            else -> ButtonView.Companion.State.DEFAULT
        }

        btnLogin.changeState(state)

        // Every edit clears the error styling, so an error shown by showEmailError or
        // showPasswordError lasts only until the next keystroke.
        resetEmailField()
        resetPasswordField()

        // Labels appear only while their field has text; INVISIBLE keeps their space, so the
        // layout does not shift.
        emailLabel.visibility = if (!TextUtils.isEmpty(email.text.toString())) View.VISIBLE else View.INVISIBLE
        passwordLabel.visibility = if (!TextUtils.isEmpty(password.text.toString())) View.VISIBLE else View.INVISIBLE
    }

    private fun submitLogin() {
        // The loading state is cleared only in onError, because success finishes the activity.
        setLoading(true)

        val email = email.text.toString().trim { it <= ' ' }
        val password = password.text.toString().trim { it <= ' ' }

        val request = LoginUsingPasswordRpcRequest(
            email, password
        )

        // The callback's onSubscribe, onNext and onError below receive the outcome of this
        // request.
        ApiManager.execute(RequestBuilder.loginUsingPassword(request), object: ApiManager.SimpleCallback<LoginRpcResponse>() {
            override fun onNext(response: LoginRpcResponse) {
                // A response missing result or user throws here, inside onNext.
                val profile = Profile(response.result!!.user!!)
                Profile.loggedInUser = profile

                prefs.putInt("pref_user_level", profile.level)
                prefs.putInt("pref_user_exp", profile.experience)

                // The trimmed email and password that were sent are the ones saved.
                SignInHelper.saveCredentials(this@LoginActivity, profile, email, password, googleApiClient)

                // These overwrite any tokens that onConfirm blanked before the retry.
                prefs.putString("pref_jwt_refresh_auth_token", response.result!!.tokens!!.refresh)
                prefs.putString("pref_jwt_auth_token", response.result!!.tokens!!.authenticate)
                
                Tracker2.onLoggedIn(this@LoginActivity)

                HomeActivity.launch(this@LoginActivity)
                // The activity finishes after launching home, so going back does not return to the
                // login form.
                this@LoginActivity.finish()
            }

            override fun onSubscribe(within: Disposable) {
                // The subscription is handed to the activity through addDisposable.
                this@LoginActivity.addDisposable(within)
            }

            override fun onError(t: Throwable) {
                setLoading(false)
                Timber.e("Unable to login")

                // Errors that are not RpcClientException give a null code and fall through to the
                // network-error toast.
                val errorCode = (t as? RpcClientException)?.errorCode
                when {
                    // -32001 marks the email field, -32002 marks the password field and -32024
                    // shows the no-password message; none of these clear the form.
                    errorCode == -32001 -> showEmailError()
                    errorCode == -32002 -> showPasswordError()
                    errorCode == -32024 -> ToastUtil.show(ResourceUtils.getString(R.string.msg_not_set_password))
                    errorCode == 1000 -> {
                        // onConfirm clears the stored tokens and retries the login
                        ConfirmationDialog
                            .Builder
                            .newInstance(this@LoginActivity)
                            .show(supportFragmentManager, ConfirmationDialog.Builder.dialogTag())
                    }
                    else -> ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error))
                }
            }
        })
    }

    private fun fillCredentials(credential: Credential, automaticLogin: Boolean) {
        // Only credentials with no account type fill the form; any other credential leaves the
        // fields and login untouched.
        if (credential.accountType == null) {
            email.setText(credential.id)
            password.setText(credential.password)

            if (automaticLogin) {
                // Auto login goes through the button's click listener, so it runs the same
                // submitLogin as a tap.
                btnLogin.performClick()
            }
        }
    }

    private fun setupListeners() {
        // The button stays disabled until the text watcher sees a non-empty email and a password
        // of at least 5 characters.
        btnLogin.changeState(ButtonView.Companion.State.DISABLED)
        email.addTextChangedListener(textWatcher)
        password.addTextChangedListener(textWatcher)

        btnForgotPassword.setOnClickListener({ onForgotPasswordClick(it) })
        btnForgotPassword.setOnTouchListener(PressEffectListener(btnForgotPassword, PressEffectListener.Type.BUTTON))

        btnLogin.setOnClickListener({onLoginClick(it)})

        backBtn.setOnTouchListener(PressEffectListener(backBtn, PressEffectListener.Type.BUTTON_SOLID))
        backBtn.setOnClickListener { onBackClick(it) }

        password.setOnEditorActionListener { textView, i, keyEvent -> onPasswordEditorAction(textView, i, keyEvent) }
        email.requestFocus()
    }

    private fun onForgotPasswordClick(view: View) {
        // The current email text is passed untrimmed to the forgot-password screen.
        ForgotPasswordActivity.start(this, email.text.toString())
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onLoginClick(view: View) {
        submitLogin()
    }

    private fun onPasswordEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent): Boolean {
        // Done on the keyboard submits only if the button is enabled; returning false leaves the
        // action to the TextView's default handling.
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (btnLogin.isEnabled) {
                btnLogin.performClick()
            }
        }

        return false
    }

    private fun resetEmailField() {
        // This restores the normal outline and label text that showEmailError replaces.
        email.background = getDrawable(R.drawable.shape_stroke_outline_1_solid_main_bg_1_16dp)
        emailLabel.setTextColor(ContextCompat.getColor(this, R.color.body_text_2))
        emailLabel.text = ResourceUtils.getString(R.string.label_email_or_nickname)
    }

    private fun resetPasswordField() {
        password.background = getDrawable(R.drawable.shape_stroke_outline_1_solid_main_bg_1_16dp)
        passwordLabel.setTextColor(ContextCompat.getColor(this, R.color.body_text_2))
        passwordLabel.text = ResourceUtils.getString(R.string.label_password)
    }

    private fun showEmailError() {
        email.background = getDrawable(R.drawable.shape_body_text_12_stroke_solid_main_bg_1_16dp)
        emailLabel.setTextColor(ContextCompat.getColor(this, R.color.body_text_12))
        emailLabel.text = ResourceUtils.getString(R.string.msg_invalid_account)
    }

    private fun showPasswordError() {
        password.background = getDrawable(R.drawable.shape_body_text_12_stroke_solid_main_bg_1_16dp)
        passwordLabel.setTextColor(ContextCompat.getColor(this, R.color.body_text_12))
        passwordLabel.text = ResourceUtils.getString(R.string.msg_invalid_password)
    }

    fun setLoading(active: Boolean) {
        if (active) {
            btnLogin.changeState(ButtonView.Companion.State.LOADING)
        } else {
            btnLogin.changeState(ButtonView.Companion.State.DEFAULT)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login
}
