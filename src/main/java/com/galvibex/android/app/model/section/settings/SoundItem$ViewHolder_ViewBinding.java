/*
 * Binds SoundItem.ViewHolder's buttonSwitch to the btn_switch view of a row; unbind nulls the
 * field and may be called only once.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;

@SuppressWarnings("WeakerAccess")
public class SoundItem$ViewHolder_ViewBinding implements Unbinder {
  private SoundItem.ViewHolder target;

  @UiThread
  public SoundItem$ViewHolder_ViewBinding(SoundItem.ViewHolder target, View source) {
    this.target = target;

    // Throws if btn_switch is missing or is not a SwitchCompat.
    target.buttonSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'buttonSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundItem.ViewHolder target = this.target;
    // A repeated unbind throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSwitch = null;
  }
}
