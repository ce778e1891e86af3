/*
 * Binds the bottom_sheet_lotto_list layout to a LottoListViewModel and a
 * LottoListBottomSheetFragment, and exposes its views as final typed fields. A caller inflates it,
 * then passes the two variables through setViewModel and setFragment. A concrete subclass
 * implements those setters and keeps the current values in the protected bindable fields. The
 * one-argument inflate supplies the default component, and the other overload defers to
 * ViewDataBinding.inflateInternal, which returns a detached root. Besides the list, the layout has
 * loading, empty-state and overlay views and five finger-animation views, all reached directly
 * through the fields.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.bottom_sheet.LottoListBottomSheetFragment;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;
import com.galvibex.android.app.view.onboarding.NewFingerAnimationView;
import com.galvibex.android.app.viewModel.LottoListViewModel;

public abstract class BottomSheetLottoListBinding extends ViewDataBinding {
  /**
   * Current view model variable; it stays null until setViewModel is called, and passing null
   * clears it again.
   */
  @Bindable
  protected LottoListViewModel mViewModel;

  /**
   * Current fragment variable, managed like mViewModel but through its own setter.
   */
  @Bindable
  protected LottoListBottomSheetFragment mFragment;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The five NewFingerAnimationView fields, first to fifth, are separate views of one type, so
   * their constructor arguments must stay in that order or animations land on the wrong views.
   */
  @NonNull
  public final NewFingerAnimationView fingerAnimationFirst;

  @NonNull
  public final NewFingerAnimationView fingerAnimationSecond;

  @NonNull
  public final NewFingerAnimationView fingerAnimationThird;

  @NonNull
  public final NewFingerAnimationView fingerAnimationFourth;

  @NonNull
  public final NewFingerAnimationView fingerAnimationFifth;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView lottoRecycler;

  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout ticketsLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ButtonView secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final UserBalanceActionBar userBalanceBar;

  protected BottomSheetLottoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, LinearLayout contentLayout, TextView titleText,
      NewFingerAnimationView fingerAnimationFirst, NewFingerAnimationView fingerAnimationSecond,
      NewFingerAnimationView fingerAnimationThird, NewFingerAnimationView fingerAnimationFourth,
      NewFingerAnimationView fingerAnimationFifth, ImageView closeIcon, LoadingView loadingView,
      RecyclerView lottoRecycler, ButtonView actionButton, FrameLayout overlayFrame,
      LinearLayout emptyStateLayout, LinearLayout ticketsLayout, LinearLayout buttonLayout,
      ButtonView secondaryButton, TextView subtitleText, UserBalanceActionBar userBalanceBar) {
    // The nineteen view arguments after _localFieldCount map one-to-one onto the final fields, in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.fingerAnimationFirst = fingerAnimationFirst;
    this.fingerAnimationSecond = fingerAnimationSecond;
    this.fingerAnimationThird = fingerAnimationThird;
    this.fingerAnimationFourth = fingerAnimationFourth;
    this.fingerAnimationFifth = fingerAnimationFifth;
    this.closeIcon = closeIcon;
    this.loadingView = loadingView;
    this.lottoRecycler = lottoRecycler;
    this.actionButton = actionButton;
    this.overlayFrame = overlayFrame;
    this.emptyStateLayout = emptyStateLayout;
    this.ticketsLayout = ticketsLayout;
    this.buttonLayout = buttonLayout;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.userBalanceBar = userBalanceBar;
  }

  /**
   * Abstract, so the concrete subclass decides how the new value is stored and when views refresh;
   * the annotation allows null.
   */
  public abstract void setViewModel(@Nullable LottoListViewModel viewModel);

  /**
   * Same contract as setViewModel, but for the fragment variable.
   */
  public abstract void setFragment(@Nullable LottoListBottomSheetFragment fragment);

  @NonNull
  public static BottomSheetLottoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetLottoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root of bottom_sheet_lotto_list for the
    // caller to add.
    return ViewDataBinding.<BottomSheetLottoListBinding>inflateInternal(inflater, R.layout.bottom_sheet_lotto_list, null, false, component);
  }
}
