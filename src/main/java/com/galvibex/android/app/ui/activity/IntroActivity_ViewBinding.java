/*
 * Binds the intro screen's views and clicks. Seven activity fields are looked up by id and type,
 * and four views get debounced listeners that call openSignUpDialog, playAsGuest,
 * progressLayoutClicked and onLogoClick on the activity. Each clickable view is also kept in a
 * field of this binding, so unbind can detach its listener. unbind nulls the activity's fields,
 * removes all four listeners and then calls the base unbind; calling it twice throws.
 */
package com.galvibex.android.app.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.activity.base.BaseActivity_ViewBinding;
import com.galvibex.android.app.view.button.ButtonView;

public class IntroActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntroActivity target;

  /**
   * These four view fields exist only so unbind can remove the click listeners; the logo view has
   * no matching field on the activity.
   */
  private View signUpView;

  private View playAsGuestView;

  private View progressLayoutView;

  private View logoView;

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a typed field and a click handler.
    View view;
    target.mTermOfUse = Utils.findRequiredViewAsType(source, R.id.termsOfUse, "field 'mTermOfUse'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    // findRequiredView followed by castView is used here, because the untyped view is also needed
    // to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'mSignUp' and method 'openSignUpDialog'");
    target.mSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'mSignUp'", ButtonView.class);
    signUpView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // openSignUpDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSignUpDialog();
      }
    });
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_play_as_guest, "field 'mPlayAsGuestButton' and method 'playAsGuest'");
    target.mPlayAsGuestButton = Utils.castView(view, R.id.btn_play_as_guest, "field 'mPlayAsGuestButton'", ButtonView.class);
    playAsGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAsGuest();
      }
    });
    // The background image and progress layout ids come from the match3 R class, not the app's R
    // class.
    target.backgroundImage = Utils.findRequiredViewAsType(source, com.galvibex.android.app.match3.R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    view = Utils.findRequiredView(source, com.galvibex.android.app.match3.R.id.progressLayout, "field 'progressLayout' and method 'progressLayoutClicked'");
    target.progressLayout = Utils.castView(view, com.galvibex.android.app.match3.R.id.progressLayout, "field 'progressLayout'", FrameLayout.class);
    progressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.progressLayoutClicked();
      }
    });
    // The logo only gets a click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.gameeLogo, "method 'onLogoClick'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTermOfUse = null;
    target.mRootLayout = null;
    target.mSignUp = null;
    target.mBottomLayout = null;
    target.mPlayAsGuestButton = null;
    target.backgroundImage = null;
    target.progressLayout = null;

    // Removing the listeners stops the anonymous click classes, which capture the activity, from
    // being reachable through these views after unbinding.
    signUpView.setOnClickListener(null);
    signUpView = null;
    playAsGuestView.setOnClickListener(null);
    playAsGuestView = null;
    progressLayoutView.setOnClickListener(null);
    progressLayoutView = null;
    logoView.setOnClickListener(null);
    logoView = null;

    super.unbind();
  }
}
