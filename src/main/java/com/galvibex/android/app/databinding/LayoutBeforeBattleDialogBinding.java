/*
 * Exposes the twelve views of the layout_before_battle_dialog layout. These are title,
 * description, reward, count, button and status texts, an icon image, two cards, a list layout, a
 * RecyclerView and a progress bar. A concrete subclass finds these views and passes them to the
 * protected constructor, which stores them in public final fields. The static inflate methods
 * create the binding from a LayoutInflater and an optional parent.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;

public abstract class LayoutBeforeBattleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CardView buttonCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The twelve views arrive in the same order as the fields are declared and are stored unchanged.
   * A subclass that passed two same-typed views, such as two TextViews, in swapped order would
   * bind them to the wrong fields.
   */
  protected LayoutBeforeBattleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText, TextView rewardText,
      ImageView iconImage, CardView iconCard, TextView countText, LinearLayout listLayout,
      RecyclerView recyclerView, TextView buttonText, CardView buttonCard, TextView statusText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.rewardText = rewardText;
    this.iconImage = iconImage;
    this.iconCard = iconCard;
    this.countText = countText;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.buttonText = buttonText;
    this.buttonCard = buttonCard;
    this.statusText = statusText;
    this.progressBar = progressBar;
  }

  /**
   * Convenience form that uses DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutBeforeBattleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeforeBattleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_before_battle_dialog through inflateInternal with the given
    // component.
    return ViewDataBinding.<LayoutBeforeBattleDialogBinding>inflateInternal(inflater, R.layout.layout_before_battle_dialog, root, attachToRoot, component);
  }
}
