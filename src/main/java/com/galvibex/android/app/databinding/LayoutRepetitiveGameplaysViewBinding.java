/*
 * Holds typed references to the eight views of the repeated-gameplays view, including a progress
 * bar and a card, and inflates that layout. The constructor stores the views a subclass passes by
 * position, and both inflate overloads end in inflateInternal with this layout id.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class LayoutRepetitiveGameplaysViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Two LinearLayouts and four TextViews are passed by position, so the argument order must match
   * the subclass call exactly. Swapping rootLayout and contentLayout would compile and bind the
   * wrong container.
   */
  protected LayoutRepetitiveGameplaysViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView titleText, TextView subtitleText,
      LinearLayout contentLayout, TextView countText, ProgressBar progressBar, CardView cardView,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.progressBar = progressBar;
    this.cardView = cardView;
    this.footerText = footerText;
  }

  @NonNull
  public static LayoutRepetitiveGameplaysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRepetitiveGameplaysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for this layout id, typed as this class.
    return ViewDataBinding.<LayoutRepetitiveGameplaysViewBinding>inflateInternal(inflater, R.layout.layout_repetitive_gameplays_view, root, attachToRoot, component);
  }
}
