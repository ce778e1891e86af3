/*
 * Exposes the views of the view_progression_path_prizes layout: a title, four
 * ProgressionPrizesView instances numbered first to fourth, and three arrow images, one fewer than
 * the prize views. The binding only stores references and sets no content. The two inflate methods
 * create the layout, and the shorter one supplies the default binding component to the longer one.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.play.ProgressionPrizesView;

public abstract class ViewProgressionPathPrizesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstArrow;

  @NonNull
  public final ProgressionPrizesView firstPrizes;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final ProgressionPrizesView secondPrizes;

  @NonNull
  public final ImageView thirdArrow;

  @NonNull
  public final ProgressionPrizesView thirdPrizes;

  @NonNull
  public final ProgressionPrizesView fourthPrizes;

  @NonNull
  public final TextView title;

  /**
   * Views are passed positionally: the title, then the four prize views, then the three arrows.
   * This differs from the field declaration order, so a subclass must supply them exactly as
   * listed here. Swapping two ProgressionPrizesView arguments would still compile but bind the
   * wrong views.
   */
  protected ViewProgressionPathPrizesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ProgressionPrizesView firstPrizes,
      ProgressionPrizesView secondPrizes, ProgressionPrizesView thirdPrizes,
      ProgressionPrizesView fourthPrizes, ImageView firstArrow, ImageView secondArrow,
      ImageView thirdArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.firstPrizes = firstPrizes;
    this.secondPrizes = secondPrizes;
    this.thirdPrizes = thirdPrizes;
    this.fourthPrizes = fourthPrizes;
    this.firstArrow = firstArrow;
    this.secondArrow = secondArrow;
    this.thirdArrow = thirdArrow;
  }

  @NonNull
  public static ViewProgressionPathPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressionPathPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_progression_path_prizes under root and attaches it
    // there only when attachToRoot is true. It returns the binding typed as this class, and the
    // explicit type argument fixes that return type.
    return ViewDataBinding.<ViewProgressionPathPrizesBinding>inflateInternal(inflater, R.layout.view_progression_path_prizes, root, attachToRoot, component);
  }
}
