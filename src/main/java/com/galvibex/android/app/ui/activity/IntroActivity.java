package com.galvibex.android.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.R;
import com.galvibex.android.app.client.ApiManager;
import com.galvibex.android.app.client.rpc.request.RegisterAsGuestRpcRequest;
import com.galvibex.android.app.client.rpc.response.LoginRpcResponse;
import com.galvibex.android.app.common.Endpoints;
import com.galvibex.android.app.common.SharedPrefsHelper;
import com.galvibex.android.app.model.Profile;
import com.galvibex.android.app.ui.activity.base.BaseActivity;
import com.galvibex.android.app.ui.fragment.dialog.ChangeEndpointDialogFragment;
import com.galvibex.android.app.ui.fragment.dialog.SignUpDialogFragment;
import com.galvibex.android.app.ui.fragment.sheet.TestingLoginBottomSheet;
import com.galvibex.android.app.view.button.ButtonView;

import i2.ToastUtil;
import io.reactivex.disposables.Disposable;
import utils.ResourceUtils;

/**
 * The first screen of a fresh install and the one a logged-out user returns to: sign up, play as
 * a guest, the terms. progressLayout covers the screen while a request runs. The logo opens the
 * debug endpoint dialog, and a chosen endpoint the quick login sheet.
 */
public class IntroActivity extends BaseActivity implements ChangeEndpointDialogFragment.ChangeEndpointListener {

    TextView mTermOfUse;
    RelativeLayout mRootLayout;
    ButtonView mSignUp;
    LinearLayout mBottomLayout;
    ButtonView mPlayAsGuestButton;
    ImageView backgroundImage;
    /**
     * Made visible when the guest request starts and hidden again only on error; on success the
     * activity finishes with it still shown.
     */
    FrameLayout progressLayout;

    /** Opens the intro as the only screen of a new task. */
    public static void start(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; with both, the intro replaces every
        // screen of the task, so Back from it leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Keeps a new session as a login does: the user, its level and experience, and the tokens. */
    public static void startSession(Context context, LoginRpcResponse response) {
        Profile profile = new Profile(response.getResult().getUser());
        Profile.setLoggedInUser(profile);
        SharedPrefsHelper prefs = new SharedPrefsHelper(context);
        prefs.putInt("pref_user_level", profile.level);
        prefs.putInt("pref_user_exp", profile.experience);
        // These are the two keys that HomeActivity's logout empties again.
        prefs.putString("pref_jwt_refresh_auth_token", response.getResult().tokens.getRefresh());
        prefs.putString("pref_jwt_auth_token", response.getResult().tokens.getAuthenticate());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_intro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTermsText();
    }

    private void setupTermsText() {
        String text = getString(R.string.text_terms_agreement);
        SpannableString spannable = new SpannableString(text);
        link(spannable, text, getString(R.string.text_terms_of_use), () -> TermsOfUseActivity.start(this));
        link(spannable, text, getString(R.string.text_privacy_policy), () -> PrivacyPolicyActivity.start(this));
        mTermOfUse.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would be drawn, but taps on them would
        // never reach onClick.
        mTermOfUse.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableString spannable, String text, String part, Runnable onClick) {
        // Only the first occurrence of part in text gets the span, covering exactly its
        // characters.
        int start = text.indexOf(part);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    void openSignUpDialog() {
        new SignUpDialogFragment().show(getSupportFragmentManager(), SignUpDialogFragment.TAG);
    }

    void playAsGuest() {
        // The overlay goes up before the request, so taps under it are swallowed while it runs.
        progressLayout.setVisibility(View.VISIBLE);
        ApiManager.execute(((AppController) getApplicationContext()).getAppComponent().apiService()
                .registerAsGuest(new RegisterAsGuestRpcRequest()), new ApiManager.SimpleCallback<LoginRpcResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Hands the subscription to addDisposable, so this activity keeps hold of the
                // running request.
                addDisposable(disposable);
            }

            @Override
            public void onNext(LoginRpcResponse response) {
                // The session must be stored before HomeActivity starts, since the home checks for
                // one on creation; finish then ends the intro, though launch already clears the
                // task.
                startSession(IntroActivity.this, response);
                HomeActivity.launch(IntroActivity.this);
                finish();
            }

            @Override
            public void onError(Throwable t) {
                // Any failure, RPC error or network fault alike, hides the overlay so the user can
                // try again, and shows the same network-error toast.
                progressLayout.setVisibility(View.GONE);
                ToastUtil.show(ResourceUtils.getString(R.string.msg_network_error));
            }
        });
    }

    /** Taps on the loading overlay are swallowed, so nothing under it runs twice. */
    void progressLayoutClicked() {
    }

    void onLogoClick() {
        ChangeEndpointDialogFragment dialog = new ChangeEndpointDialogFragment();
        Bundle args = new Bundle();
        // The dialog receives the current API URL under this key.
        args.putString("actual_endpoint_new_api", Endpoints.getApiUrl());
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), ChangeEndpointDialogFragment.TAG);
    }

    @Override
    public void onEndpointSelected(String url) {
        // The chosen URL is stored in Endpoints before the quick login sheet opens.
        Endpoints.setApiUrl(url);
        new TestingLoginBottomSheet().show(getSupportFragmentManager(), TestingLoginBottomSheet.TAG);
    }
}
