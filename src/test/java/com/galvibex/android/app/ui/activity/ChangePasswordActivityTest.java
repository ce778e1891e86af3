/*
 * Covers the change-password screen against the test backend. The change helper builds a new
 * screen, fills in the old and new passwords and clicks the button, which must already be enabled.
 * The logIn helper then sends a real login request through ApiManager and waits for either the
 * response or the error. A correct old password must end in a confirmation dialog, the screen
 * finishing and the new password logging in; a wrong one must mark the old-password label and
 * leave the old password working.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.rpc.request.LoginUsingPasswordRpcRequest;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    /**
     * Set by change so that tests can read views of the screen that was last built.
     */
    private ChangePasswordActivity screen;

    @Before
    public void setUp() throws Exception {
        TestBackend.use();
    }

    /**
     * Each call builds a new activity, so the screen field always points at the one just used.
     */
    private void change(String oldPassword, String newPassword) {
        screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.oldPassword)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.newPassword)).setText(newPassword);
        // The button must be enabled by the typed text alone before the click; a disabled button
        // would take the click and do nothing.
        assertTrue(screen.findViewById(R.id.btnChangePassword).isEnabled());
        screen.findViewById(R.id.btnChangePassword).performClick();
    }

    /**
     * Sends the login request and stores whichever arrives first, the LoginRpcResponse or the
     * Throwable, then polls until one is set. Callers tell success from failure by the type of the
     * returned object.
     */
    private Object logIn(String login, String password) throws InterruptedException {
        // An AtomicReference lets the callback write the outcome where the polling lambda can read
        // it.
        AtomicReference<Object> outcome = new AtomicReference<>();
        ApiManager.execute(RequestBuilder.loginUsingPassword(new LoginUsingPasswordRpcRequest(login, password)),
                new ApiManager.SimpleCallback<LoginRpcResponse>() {
                    @Override
                    public void onNext(LoginRpcResponse response) {
                        outcome.set(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        outcome.set(t);
                    }
                });
        TestBackend.idleUntil(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void newPasswordIsTheOneThatLogsIn() throws Exception {
        TestBackend.signUp("changer@example.com", "changer", "secret1");

        change("secret1", "secret2");
        // The confirmation dialog appears only after the backend answers, so this polls for it.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button queued, which finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertTrue(logIn("changer", "secret2") instanceof LoginRpcResponse);
    }

    @Test
    public void wrongOldPasswordIsMarkedAndNothingChanges() throws Exception {
        TestBackend.signUp("keeper@example.com", "keeper", "secret1");

        change("wrong1", "secret2");
        TextView label = screen.findViewById(R.id.oldPasswordLabel);
        // The wrong password comes back as an error shown on the old-password label; this polls
        // for that text.
        TestBackend.idleUntil(() -> label.getText().toString().equals("Wrong password"));

        // Comparing the class exactly checks that the old password still logs in, so the failed
        // change left the account as it was.
        assertEquals(LoginRpcResponse.class, logIn("keeper", "secret1").getClass());
    }
}
