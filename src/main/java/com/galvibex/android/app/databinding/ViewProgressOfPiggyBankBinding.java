/*
 * Holds direct references to the five views of the view_progress_of_piggy_bank layout: two text
 * views, a progress bar and two plain views. Callers can then set text and progress without
 * looking views up by id. The static inflate methods build that layout and return a concrete
 * binding for it. The three-argument form only adds the default binding component and hands off to
 * the four-argument form.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class ViewProgressOfPiggyBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final View piggyIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View progressContainer;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in a different order from the field declarations: amountText, progressBar,
   * title, progressContainer, piggyIcon. A subclass must pass its views in exactly this order,
   * because a ProgressBar given in the title position would not compile, but two swapped views of
   * the same type would.
   */
  protected ViewProgressOfPiggyBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ProgressBar progressBar, TextView title, View progressContainer,
      View piggyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.progressBar = progressBar;
    this.title = title;
    this.progressContainer = progressContainer;
    this.piggyIcon = piggyIcon;
  }

  @NonNull
  public static ViewProgressOfPiggyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressOfPiggyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProgressOfPiggyBankBinding>inflateInternal(inflater, R.layout.view_progress_of_piggy_bank, root, attachToRoot, component);
  }
}
