/*
 * Binds SimpleItem.ViewHolder's title to the text_title view of a row, and nulls it on unbind;
 * unbinding twice throws IllegalStateException.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;

public class SimpleItem$ViewHolder_ViewBinding implements Unbinder {
  private SimpleItem.ViewHolder target;

  @UiThread
  public SimpleItem$ViewHolder_ViewBinding(SimpleItem.ViewHolder target, View source) {
    this.target = target;

    // Fails if text_title is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
