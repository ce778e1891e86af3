/*
 * Tests LoginActivity against TestBackend. The cases are: login by nickname, with the button
 * enabled only for an acceptable password; a wrong password reported on the password label; and an
 * account-switch confirmation that still works after the activity is recreated. openLogin signs a
 * user up and then clears the stored JWT tokens and the logged-in Profile, so the screen opens as
 * it would for a logged-out user.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.common.SharedPrefsHelper;
import com.galvibex.android.app.model.Profile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity screen;

    @Before
    public void setUp() throws Exception {
        TestBackend.use();
    }

    private void openLogin(String email, String nickname) throws InterruptedException {
        // Signing up leaves the user logged in, which is why the tokens and the profile are wiped
        // right after.
        TestBackend.signUp(email, nickname, "secret1");
        // logged out again, as a user who comes to log in
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("pref_jwt_auth_token", "");
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("pref_jwt_refresh_auth_token", "");
        // Profile is cleared too, so that it matches the empty tokens.
        Profile.setLoggedInUser(null);
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(String login, String password) {
        ((EditText) screen.findViewById(R.id.email)).setText(login);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void nicknameAndPasswordLogInAndOpenHome() throws Exception {
        openLogin("player@example.com", "player");
        // With a four-character password the login button stays disabled; typing "secret1" then
        // enables it.
        type("player", "abcd");
        assertFalse(screen.findViewById(R.id.btnLogin).isEnabled());
        type("player", "secret1");
        screen.findViewById(R.id.btnLogin).performClick();

        TestBackend.idleUntil(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("player", Profile.getLoggedInUser().nickName);
        // A successful login stores a non-empty token under the same key that openLogin cleared.
        assertFalse(new SharedPrefsHelper(screen).getString("pref_jwt_auth_token").isEmpty());
    }

    @Test
    public void wrongPasswordIsMarkedOnThePasswordField() throws Exception {
        openLogin("loser@example.com", "loser");
        // This case logs in by e-mail instead of nickname, with a wrong password.
        type("loser@example.com", "wrong-password");
        screen.findViewById(R.id.btnLogin).performClick();

        TextView label = screen.findViewById(R.id.passwordLabel);
        TestBackend.idleUntil(() -> label.getText().toString().equals("Wrong password"));
        // After the failure the button is enabled again, so the user can retry.
        assertTrue(screen.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void switchingAccountsCanBeConfirmedAfterTheScreenIsRecreated() throws Exception {
        TestBackend.signUp("switcher@example.com", "switcher", "secret1");
        // this device stays logged in with the first account
        TestBackend.signUp("stayer@example.com", "stayer", "secret1");
        // The controller is kept so that the same activity can be recreated later.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        screen = controller.get();
        // Logging in as "switcher" while "stayer" holds the device leads to the confirmation
        // dialog instead of a direct login.
        type("switcher", "secret1");
        screen.findViewById(R.id.btnLogin).performClick();
        // The test waits only until the dialog fragment is added; it is confirmed after the
        // recreation.
        TestBackend.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("ConfirmationDialog") != null);

        // recreate() destroys and rebuilds the activity, as a configuration change does. The
        // dialog must come back through the fragment manager and still complete the switch.
        screen = controller.recreate().get();
        // Idling lets the restored dialog fragment show its dialog, so getDialog() is not null.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ConfirmationDialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestBackend.idleUntil(screen::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("switcher", Profile.getLoggedInUser().nickName);
    }
}
