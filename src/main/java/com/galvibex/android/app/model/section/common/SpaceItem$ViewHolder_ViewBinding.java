/*
 * Connects a SpaceItem.ViewHolder's space field to the view with id spaceView and clears it on
 * unbind. Unbind may run only once: target is nulled first, so a second call throws.
 */
package com.galvibex.android.app.model.section.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;

public class SpaceItem$ViewHolder_ViewBinding implements Unbinder {
  private SpaceItem.ViewHolder target;

  @UiThread
  public SpaceItem$ViewHolder_ViewBinding(SpaceItem.ViewHolder target, View source) {
    this.target = target;

    // No type cast is made here, since the field is a plain View.
    target.space = Utils.findRequiredView(source, R.id.spaceView, "field 'space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
  }
}
