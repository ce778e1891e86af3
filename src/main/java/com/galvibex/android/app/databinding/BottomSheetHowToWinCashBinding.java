/*
 * Gives typed access to the views of the bottom_sheet_how_to_win_cash layout and creates bindings
 * for it by inflation. The one-argument inflate supplies DataBindingUtil's default component and
 * defers to the two-argument overload. That overload asks ViewDataBinding.inflateInternal to build
 * the view tree and return the concrete binding. Every view field is final and set once by the
 * protected constructor. No variable setters are declared, so callers fill the seven HowToWinView
 * rows and both buttons through the fields.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;
import com.galvibex.android.app.view.common.HowToWinView;

public abstract class BottomSheetHowToWinCashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The seven HowToWinView rows are separate fields rather than a collection, so code that updates
   * them must touch each one by name.
   */
  @NonNull
  public final HowToWinView howToWinFirst;

  @NonNull
  public final HowToWinView howToWinSecond;

  @NonNull
  public final HowToWinView howToWinThird;

  @NonNull
  public final HowToWinView howToWinFourth;

  @NonNull
  public final HowToWinView howToWinFifth;

  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final UserBalanceActionBar userBalanceBar;

  @NonNull
  public final HowToWinView howToWinSixth;

  @NonNull
  public final HowToWinView howToWinSeventh;

  @NonNull
  public final ButtonView secondaryButton;

  protected BottomSheetHowToWinCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, FrameLayout frameContainer, NestedScrollView scrollView,
      HowToWinView howToWinFirst, HowToWinView howToWinSecond, HowToWinView howToWinThird,
      HowToWinView howToWinFourth, HowToWinView howToWinFifth, ButtonView actionButton,
      UserBalanceActionBar userBalanceBar, HowToWinView howToWinSixth,
      HowToWinView howToWinSeventh, ButtonView secondaryButton) {
    // The view arguments are positional and several share a type, so swapping, for example,
    // howToWinSixth and howToWinSeventh causes no compile error, only rows filled in the wrong
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.frameContainer = frameContainer;
    this.scrollView = scrollView;
    this.howToWinFirst = howToWinFirst;
    this.howToWinSecond = howToWinSecond;
    this.howToWinThird = howToWinThird;
    this.howToWinFourth = howToWinFourth;
    this.howToWinFifth = howToWinFifth;
    this.actionButton = actionButton;
    this.userBalanceBar = userBalanceBar;
    this.howToWinSixth = howToWinSixth;
    this.howToWinSeventh = howToWinSeventh;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static BottomSheetHowToWinCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHowToWinCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the returned root detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<BottomSheetHowToWinCashBinding>inflateInternal(inflater, R.layout.bottom_sheet_how_to_win_cash, null, false, component);
  }
}
