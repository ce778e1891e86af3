/*
 * Checks under Robolectric that the package's launch intent resolves to IntroActivity. It then
 * sets that activity up from the same intent and checks what a first-time user sees: both action
 * buttons with their labels, the terms text, and the progress overlay hidden.
 */
package com.galvibex.android.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.button.ButtonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void launcherOpensIntroWithItsControls() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galvibex.android.app");
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start, resume and visible, so the views are attached to a window
        // and isShown can return true.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();

        ButtonView signUp = intro.findViewById(R.id.btn_sign_up);
        ButtonView guest = intro.findViewById(R.id.btn_play_as_guest);
        assertEquals("Sign up", signUp.getText().toString());
        assertEquals("Play as guest", guest.getText().toString());
        assertTrue(signUp.isShown() && signUp.isEnabled());
        assertTrue(guest.isShown() && guest.isEnabled());
        assertTrue(((TextView) intro.findViewById(R.id.termsOfUse)).getText().toString().contains("Terms of Use"));
        // The overlay must be GONE, not merely INVISIBLE, since only GONE equals View.GONE.
        assertEquals(View.GONE, intro.findViewById(R.id.progressLayout).getVisibility());
    }
}
