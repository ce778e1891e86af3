/*
 * Each account button calls logIn with its nickname and the shared password. When the login fails
 * with RPC error code -32001, the same nickname is registered instead, and either success goes
 * through Session, which starts the session and opens the home screen. onRegisterRandomUser skips
 * the login and registers a fresh nickname directly. Any other failure shows a network-error
 * toast.
 */
package com.galvibex.android.app.ui.fragment.sheet;

import com.galvibex.android.app.R;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.rpc.request.LoginUsingPasswordRpcRequest;
import com.galvibex.android.app.client.rpc.request.RegisterUsingPasswordRpcRequest;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;
import com.galvibex.android.app.exceptions.RpcClientException;
import com.galvibex.android.app.ui.activity.HomeActivity;
import com.galvibex.android.app.ui.activity.IntroActivity;
import com.galvibex.android.app.ui.fragment.base.BaseBottomDialogFragment;

import java.util.UUID;

import i2.ToastUtil;
import utils.ResourceUtils;

/**
 * Debug quick logins: each button logs in as one of the test accounts (registering it first on a
 * server that does not have it yet), or registers a new random user. All test accounts share one
 * password.
 */
public class TestingLoginBottomSheet extends BaseBottomDialogFragment {

    public static final String TAG = ResourceUtils.getClassName(TestingLoginBottomSheet.class);

    private static final String TEST_PASSWORD = "testing";

    @Override
    protected int getLayoutResId() {
        return R.layout.sheet_testing_login;
    }

    void holka() {
        logIn("holka");
    }

    void homeless() {
        logIn("homeless");
    }

    void klukluk() {
        logIn("klukluk");
    }

    void krutibrko() {
        logIn("krutibrko");
    }

    void mnemonic() {
        logIn("mnemonic");
    }

    void android() {
        logIn("android");
    }

    void androidMatch3() {
        logIn("androidMatch3");
    }

    void piculechlupata() {
        logIn("piculechlupata");
    }

    void onRegisterRandomUser() {
        // The nickname is "user" plus the first 8 characters of a random UUID, which are hex
        // digits, for example user1a2b3c4d.
        register("user" + UUID.randomUUID().toString().substring(0, 8));
    }

    private void logIn(String nickname) {
        ApiManager.execute(apiService.loginUsingPassword(new LoginUsingPasswordRpcRequest(nickname, TEST_PASSWORD)), new Session() {
            @Override
            public void onError(Throwable t) {
                // Only this error code leads to registration; every other failure falls back to
                // Session's toast.
                if (t instanceof RpcClientException && ((RpcClientException) t).getErrorCode() == -32001) {
                    register(nickname);
                } else {
                    super.onError(t);
                }
            }
        });
    }

    private void register(String nickname) {
        ApiManager.execute(apiService.registerUsingPassword(new RegisterUsingPasswordRpcRequest(
                nickname + "@test.example", TEST_PASSWORD, null, null, nickname, null, null, null)), new Session());
    }

    /** Opens the home screen on the new session; a failure is shown as a toast. */
    private class Session extends ApiManager.SimpleCallback<LoginRpcResponse> {
        @Override
        public void onNext(LoginRpcResponse response) {
            // The session is started before the home screen is launched, and the host activity
            // finishes afterwards, so back does not return to it.
            IntroActivity.startSession(requireContext(), response);
            HomeActivity.launch(requireContext());
            requireActivity().finish();
        }

        @Override
        public void onError(Throwable t) {
            // The message is the same network-error text whatever the cause of the failure.
            ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error));
        }
    }
}
