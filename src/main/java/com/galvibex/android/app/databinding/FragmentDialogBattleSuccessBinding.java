/*
 * Gives typed access to the views of the fragment_dialog_battle_success layout. These are a
 * primary and a secondary ButtonView, a DialogTitleView, a RecyclerView, a message TextView, an
 * icon, a KonfettiView from the konfetti library and a UserBalanceActionBar. A concrete subclass
 * passes the eight views to the constructor, which stores them in final fields. The inflate
 * methods inflate without a parent, so the caller attaches the root.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class FragmentDialogBattleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ButtonView primaryButton;

  @NonNull
  public final ButtonView secondaryButton;

  @NonNull
  public final DialogTitleView dialogTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView icon;

  /**
   * A KonfettiView from the nl.dionsegijn.konfetti library, exposed so callers can drive it
   * directly.
   */
  @NonNull
  public final KonfettiView confettiView;

  @NonNull
  public final UserBalanceActionBar balanceBar;

  /**
   * The eight views are assigned by position, so both ButtonView arguments must be passed in the
   * order primary, then secondary.
   */
  protected FragmentDialogBattleSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonView primaryButton, ButtonView secondaryButton,
      DialogTitleView dialogTitle, RecyclerView list, TextView messageText, ImageView icon,
      KonfettiView confettiView, UserBalanceActionBar balanceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.dialogTitle = dialogTitle;
    this.list = list;
    this.messageText = messageText;
    this.icon = icon;
    this.confettiView = confettiView;
    this.balanceBar = balanceBar;
  }

  @NonNull
  public static FragmentDialogBattleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBattleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean no parent layout params are applied and the caller must
    // attach getRoot().
    return inflateInternal(inflater, R.layout.fragment_dialog_battle_success, null, false, component);
  }
}
