package com.galvibex.android.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.activity.base.BaseActivity;
import com.galvibex.android.app.view.button.ButtonView;

/**
 * The first screen of a fresh install and the one a logged-out user returns to: sign up, play as
 * a guest, the terms. progressLayout covers the screen while a request runs.
 */
public class IntroActivity extends BaseActivity {

    TextView mTermOfUse;
    RelativeLayout mRootLayout;
    ButtonView mSignUp;
    LinearLayout mBottomLayout;
    ButtonView mPlayAsGuestButton;
    ImageView backgroundImage;
    FrameLayout progressLayout;

    /** Opens the intro as the only screen of a new task. */
    public static void start(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_intro;
    }

    void openSignUpDialog() {
    }

    void playAsGuest() {
    }

    /** Taps on the loading overlay are swallowed, so nothing under it runs twice. */
    void progressLayoutClicked() {
    }

    void onLogoClick() {
    }
}
