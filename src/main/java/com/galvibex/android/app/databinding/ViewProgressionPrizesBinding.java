/*
 * Gives field access to the eleven views of the view_progression_prizes layout. The first three
 * slots each have a badge image, an icon image and a frame, while the fourth slot has only an
 * icon. A single prizeText text view completes the set. The inflate methods create the layout and
 * return this binding, and the three-argument form delegates with the default component.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class ViewProgressionPrizesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstBadge;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final ImageView secondBadge;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ImageView thirdBadge;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView prizeText;

  /**
   * The parameters interleave the slots: firstBadge, firstIcon, secondBadge, secondIcon, then
   * firstFrame fifth, and thirdFrame follows fourthIcon. Many parameters share the type ImageView,
   * so a wrong order would compile yet wire badges and icons to the wrong slots.
   */
  protected ViewProgressionPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstBadge, ImageView firstIcon, ImageView secondBadge, ImageView secondIcon,
      FrameLayout firstFrame, ImageView thirdBadge, ImageView thirdIcon, FrameLayout secondFrame,
      ImageView fourthIcon, FrameLayout thirdFrame, TextView prizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBadge = firstBadge;
    this.firstIcon = firstIcon;
    this.secondBadge = secondBadge;
    this.secondIcon = secondIcon;
    this.firstFrame = firstFrame;
    this.thirdBadge = thirdBadge;
    this.thirdIcon = thirdIcon;
    this.secondFrame = secondFrame;
    this.fourthIcon = fourthIcon;
    this.thirdFrame = thirdFrame;
    this.prizeText = prizeText;
  }

  @NonNull
  public static ViewProgressionPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form in normal code. It passes DataBindingUtil's default component, which may be
    // null, to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressionPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProgressionPrizesBinding>inflateInternal(inflater, R.layout.view_progression_prizes, root, attachToRoot, component);
  }
}
