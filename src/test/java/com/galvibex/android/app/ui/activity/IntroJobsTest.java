/*
 * Drives IntroActivity's flows against TestBackend: sign-up through its dialog, a duplicate
 * e-mail, the client-side password length, the logo's endpoint dialog leading to a quick-login
 * sheet, the terms links, and guest play. setUp selects the backend before each activity is built.
 * The helpers open the sign-up dialog, fill and submit it, and wait for the intro to finish so
 * they can read which activity it started. Checks that depend on a server reply poll with
 * TestBackend.idleUntil, while checks decided on the device assert right after the click.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galvibex.android.app.R;
import com.galvibex.android.app.TestBackend;
import com.galvibex.android.app.model.Profile;
import com.galvibex.android.app.ui.fragment.dialog.SignUpDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroJobsTest {

    private IntroActivity intro;

    @Before
    public void setUp() throws Exception {
        // The backend is chosen before the activity is built, so nothing the activity does while
        // it is created precedes it.
        TestBackend.use();
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    private View openSignUp() {
        intro.findViewById(R.id.btn_sign_up).performClick();
        // The click only schedules the dialog's fragment transaction on the main looper. Idling
        // commits it, so findFragmentByTag finds the dialog and requireView does not throw.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag(SignUpDialogFragment.TAG);
        return dialog.requireView();
    }

    private void fill(View form, String email, String nickname, String password) {
        ((EditText) form.findViewById(R.id.email)).setText(email);
        ((EditText) form.findViewById(R.id.nickname)).setText(nickname);
        ((EditText) form.findViewById(R.id.password)).setText(password);
        // The three fields are filled first because register submits whatever they hold at the
        // moment of the click.
        form.findViewById(R.id.btnRegister).performClick();
    }

    private String nextScreen() throws InterruptedException {
        // The intro finishing is the sign that the flow is over; the next intent is then taken off
        // Robolectric's queue of started intents to name the following screen.
        TestBackend.idleUntil(intro::isFinishing);
        return shadowOf(intro).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signUpRegistersTheUserAndOpensHome() throws Exception {
        fill(openSignUp(), "newcomer@example.com", "newcomer", "secret1");

        assertEquals(HomeActivity.class.getName(), nextScreen());
        assertEquals("newcomer", Profile.getLoggedInUser().nickName);
    }

    @Test
    public void signUpWithATakenEmailSaysSo() throws Exception {
        // The e-mail is registered straight through the backend first, so the form's attempt with
        // it is a duplicate.
        TestBackend.signUp("taken@example.com", "first", "secret1");
        View form = openSignUp();

        fill(form, "taken@example.com", "second", "secret1");

        TextView message = form.findViewById(R.id.message);
        // The message comes from the server's reply, so the test polls for it instead of asserting
        // once.
        TestBackend.idleUntil(() -> message.getText().toString().equals("This e-mail is already registered"));
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() {
        View form = openSignUp();

        fill(form, "short@example.com", "shorty", "abcd");

        // No idling is needed: "abcd" has 4 characters, one short of the minimum of 5, and is
        // refused on the click itself.
        assertEquals("The password needs at least 5 characters", ((TextView) form.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void logoLeadsThroughTheEndpointDialogToQuickLogin() throws Exception {
        intro.findViewById(R.id.gameeLogo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The logo opens the endpoint dialog; setting the new endpoint to TestBackend's own URL
        // then brings up the testing login sheet.
        View endpoints = ((DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("ChangeEndpointDialogFragment")).requireView();
        ((EditText) endpoints.findViewById(R.id.edit_text_new_endpoint_new)).setText(TestBackend.use().url());
        endpoints.findViewById(R.id.btn_set_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View sheet = ((DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("TestingLoginBottomSheet")).requireView();
        // The sheet's holka button logs straight in; the assertion below expects the nickname
        // "holka".
        sheet.findViewById(R.id.holka).performClick();

        assertEquals(HomeActivity.class.getName(), nextScreen());
        assertEquals("holka", Profile.getLoggedInUser().nickName);
    }

    @Test
    public void termsTextLinksToTheTermsAndThePolicy() {
        TextView terms = intro.findViewById(R.id.termsOfUse);
        // All clickable spans over the whole text are collected; the assertions rely on the first
        // span opening the terms page and the second opening the policy page.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);

        links[0].onClick(terms);
        // Each span click starts an intent whose data string is the page address. Reading it
        // removes it from the queue, so the next read sees only the second click.
        assertEquals("https://arcade.example/terms", shadowOf(intro).getNextStartedActivity().getDataString());
        links[1].onClick(terms);
        assertEquals("https://arcade.example/privacy", shadowOf(intro).getNextStartedActivity().getDataString());
    }

    @Test
    public void guestPlayOpensHomeAsAnAnonymousUser() throws Exception {
        // No form is involved: the guest button alone must lead to HomeActivity with an anonymous
        // user logged in.
        intro.findViewById(R.id.btn_play_as_guest).performClick();

        assertEquals(HomeActivity.class.getName(), nextScreen());
        assertTrue(Profile.getLoggedInUser().isAnonymous_2());
    }
}
