/*
 * Covers the forgot-password screen against the test backend. Each test builds the screen with an
 * empty email extra, types an address and clicks reset, which must already be enabled. A known
 * address leads to a confirmation dialog whose positive button starts the intro screen; an unknown
 * one shows its error on the email label.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private ForgotPasswordActivity screen;

    @Before
    public void setUp() throws Exception {
        TestBackend.use();
        // The empty email extra makes the field start empty, so the typed address is the whole
        // input.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class).putExtra("extra_email", "");
        screen = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
    }

    private void reset(String email) {
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        // The button must be enabled by the typed address alone, or the click would do nothing.
        assertTrue(screen.findViewById(R.id.btnReset).isEnabled());
        screen.findViewById(R.id.btnReset).performClick();
    }

    @Test
    public void resetMailForAKnownAddressLeadsBackToIntro() throws Exception {
        TestBackend.signUp("forgetful@example.com", "forgetful", "secret1");
        reset("forgetful@example.com");
        // The dialog appears only after the backend answers, so this polls for it.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog sent = ShadowDialog.getLatestDialog();
        ((AlertDialog) sent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button queued, which starts the intro screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(IntroActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownAddressIsMarkedOnTheField() throws Exception {
        reset("nobody@example.com");
        TextView label = screen.findViewById(R.id.emailLabel);

        // The backend's refusal of the address shows up as this text on the email label; the test
        // polls until it does.
        TestBackend.idleUntil(() -> label.getText().toString().equals("We don't know this account"));
    }
}
