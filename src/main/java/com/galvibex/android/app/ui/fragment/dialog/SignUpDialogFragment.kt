/*
 * Validates the three fields locally, then runs three server calls one after another: the e-mail
 * check, the nickname check and the registration. Each call is started only from the previous
 * one's reply. Any local or server failure goes through showError, which returns the button from
 * loading and shows the message, so the user can edit and submit again. The subscriptions of all
 * the calls go into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.galvibex.android.app.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.galvibex.android.app.AppController
import com.galvibex.android.app.R
import com.galvibex.android.app.client.ApiManager
import com.galvibex.android.app.client.ApiNewService
import com.galvibex.android.app.client.rpc.request.CheckEmailAvailabilityRpcRequest
import com.galvibex.android.app.client.rpc.request.CheckNicknameAvailabilityRpcRequest
import com.galvibex.android.app.client.rpc.request.RegisterUsingPasswordRpcRequest
import com.galvibex.android.app.client.rpc.response.CheckEmailAvailabilityRpcResponse
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse
import com.galvibex.android.app.databinding.FragmentDialogSignUpBinding
import com.galvibex.android.app.model.RegistrationMetadata
import com.galvibex.android.app.ui.activity.HomeActivity
import com.galvibex.android.app.ui.activity.IntroActivity
import com.galvibex.android.app.ui.activity.LoginActivity
import com.galvibex.android.app.utility.UnchangingPrefsUtils
import com.galvibex.android.app.view.button.ButtonView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import utils.ResourceUtils

/**
 * Sign up with e-mail, nickname and password: the e-mail and the nickname are checked to be free,
 * then the account is registered and the new session opens the home screen. "Log in" opens the
 * login screen instead.
 */
class SignUpDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "SignUpDialogFragment"
    }

    private lateinit var binding: FragmentDialogSignUpBinding
    private val requests = CompositeDisposable()

    /**
     * Looked up from the application component on each access; the fragment must be attached, as
     * requireContext throws otherwise.
     */
    private val api: ApiNewService
        get() = (requireContext().applicationContext as AppController).appComponent.apiService()

    private val register: ButtonView get() = binding.root.findViewById(R.id.btnRegister)!!

    /**
     * Reads a field's text with surrounding whitespace removed, so an input of only spaces counts
     * as empty.
     */
    private fun field(id: Int): String = binding.root.findViewById<EditText>(id)!!.text.toString().trim()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogSignUpBinding.inflate(inflater)
        binding.signInText.setOnClickListener {
            LoginActivity.start(requireContext())
            dismiss()
        }
        register.setOnClickListener { signUp() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by this point, so it can be widened to the full screen width
        // while its height stays fitted to its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Clearing disposes any call still in flight, so its reply does not reach the views of a
        // destroyed layout.
        requests.clear()
        super.onDestroyView()
    }

    private fun signUp() {
        val email = field(R.id.email)
        val nickname = field(R.id.nickname)
        val password = field(R.id.password)
        // The checks run in order and only the first failure is shown. The password needs at least
        // 5 characters after trimming, so "abcd" is refused and "abcde" passes.
        when {
            !ResourceUtils.isValidEmail(email) -> showError(R.string.msg_invalid_email)
            nickname.isEmpty() -> showError(R.string.msg_nickname_missing)
            password.length < 5 -> showError(R.string.msg_password_too_short)
            else -> {
                binding.message.visibility = View.GONE
                // The button stays in its loading state until showError or a successful
                // registration ends the chain.
                register.changeState(ButtonView.Companion.State.LOADING)
                checkEmail(email, nickname, password)
            }
        }
    }

    private fun checkEmail(email: String, nickname: String, password: String) {
        // Only an explicit isTaken of true stops here; a missing result or false counts as free
        // and moves on to the nickname check.
        ApiManager.execute(api.checkEmailAvailability(CheckEmailAvailabilityRpcRequest(email)), callback { response ->
            if (response.result?.isTaken == true) showError(R.string.msg_email_taken) else checkNickname(email, nickname, password)
        })
    }

    private fun checkNickname(email: String, nickname: String, password: String) {
        ApiManager.execute(api.checkNicknameAvailability(CheckNicknameAvailabilityRpcRequest(nickname)), callback { response ->
            if (response.result?.isTaken == true) showError(R.string.msg_nickname_already_taken) else register(email, nickname, password)
        })
    }

    private fun register(email: String, nickname: String, password: String) {
        val request = RegisterUsingPasswordRpcRequest(email, password, null, null, nickname, null,
            UnchangingPrefsUtils.getReferralCode(), RegistrationMetadata.getInstance(null, null))
        // On success the session goes to IntroActivity.startSession before the home screen starts;
        // then the host activity finishes, so back does not lead to it.
        ApiManager.execute(api.registerUsingPassword(request), object : ApiManager.SimpleCallback<LoginRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: LoginRpcResponse) {
                IntroActivity.startSession(requireContext(), response)
                HomeActivity.launch(requireContext())
                requireActivity().finish()
            }

            override fun onError(t: Throwable) {
                showError(R.string.msg_network_error)
            }
        })
    }

    /**
     * One callback shape serves both availability checks: it registers the subscription for
     * clearing and sends every network error to the same message.
     */
    private fun callback(onReply: (CheckEmailAvailabilityRpcResponse) -> Unit) =
        object : ApiManager.SimpleCallback<CheckEmailAvailabilityRpcResponse>() {
            override fun onSubscribe(disposable: Disposable) {
                requests.add(disposable)
            }

            override fun onNext(response: CheckEmailAvailabilityRpcResponse) = onReply(response)

            override fun onError(t: Throwable) {
                showError(R.string.msg_network_error)
            }
        }

    private fun showError(@StringRes message: Int) {
        register.changeState(ButtonView.Companion.State.DEFAULT)
        binding.message.setText(message)
        binding.message.visibility = View.VISIBLE
    }
}
