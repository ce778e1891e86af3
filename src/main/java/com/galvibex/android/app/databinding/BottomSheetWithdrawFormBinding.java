/*
 * Holds the views of the bottom_sheet_withdraw_form layout together with two bindable variables, a
 * WithdrawFormBottomSheetFragment and a WithdrawFormViewModel. The thirteen view fields are final
 * and set once by the constructor from views that a concrete subclass supplies. The two variables
 * are protected fields, and only that subclass can fill them, through the abstract setFragment and
 * setViewModel. Inflation always goes through inflateInternal with no parent, so the returned root
 * starts detached.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.bottom_sheet.WithdrawFormBottomSheetFragment;
import com.galvibex.android.app.view.InputTextView;
import com.galvibex.android.app.view.LoadingView;
import com.galvibex.android.app.viewModel.WithdrawFormViewModel;

public abstract class BottomSheetWithdrawFormBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView closeButton;

  /**
   * Input fields are of the app's InputTextView type, so reading or validating them uses that
   * class's API, not EditText's.
   */
  @NonNull
  public final InputTextView amountInput;

  @NonNull
  public final InputTextView addressInput;

  @NonNull
  public final InputTextView noteInput;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InputTextView nameInput;

  @NonNull
  public final InputTextView phoneInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final InputTextView emailInput;

  @Bindable
  protected WithdrawFormBottomSheetFragment mFragment;

  @Bindable
  protected WithdrawFormViewModel mViewModel;

  /**
   * The thirteen views are assigned by position, so the order of arguments must match the field
   * each one belongs to.
   */
  protected BottomSheetWithdrawFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, ImageView icon, LinearLayout formLayout,
      ImageView closeButton, InputTextView amountInput, InputTextView addressInput,
      InputTextView noteInput, LoadingView loadingView, NestedScrollView scrollView,
      InputTextView nameInput, InputTextView phoneInput, TextView errorText,
      InputTextView emailInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.formLayout = formLayout;
    this.closeButton = closeButton;
    this.amountInput = amountInput;
    this.addressInput = addressInput;
    this.noteInput = noteInput;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.errorText = errorText;
    this.emailInput = emailInput;
  }

  /**
   * Abstract, so the concrete binding decides how the fragment is stored and when a rebind
   * follows; passing null is allowed.
   */
  public abstract void setFragment(@Nullable WithdrawFormBottomSheetFragment fragment);

  public abstract void setViewModel(@Nullable WithdrawFormViewModel viewModel);

  @NonNull
  public static BottomSheetWithdrawFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWithdrawFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller must attach getRoot() to the sheet itself.
    return inflateInternal(inflater, R.layout.bottom_sheet_withdraw_form, null, false, component);
  }
}
