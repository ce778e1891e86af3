/*
 * Connects a TitleItem.ViewHolder's title field to the TextView with id text_title and clears that
 * field on unbind.
 */
package com.galvibex.android.app.model.section.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;

public class TitleItem$ViewHolder_ViewBinding implements Unbinder {
  private TitleItem.ViewHolder target;

  @UiThread
  public TitleItem$ViewHolder_ViewBinding(TitleItem.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if text_title is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleItem.ViewHolder target = this.target;
    // Only one unbind is allowed: target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
