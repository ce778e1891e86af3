/*
 * Binds RatingGameeItem.ViewHolder's rateGameeBtn to the btn_rate_gamee view of an inflated row,
 * and clears the field again on unbind.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;

public class RatingGameeItem$ViewHolder_ViewBinding implements Unbinder {
  private RatingGameeItem.ViewHolder target;

  @UiThread
  public RatingGameeItem$ViewHolder_ViewBinding(RatingGameeItem.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView.
    target.rateGameeBtn = Utils.findRequiredViewAsType(source, R.id.btn_rate_gamee, "field 'rateGameeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingGameeItem.ViewHolder target = this.target;
    // Only one unbind is allowed: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateGameeBtn = null;
  }
}
