/*
 * Binds the five views of a VerifyEmailItem.ViewHolder from an inflated row, and clears them on
 * unbind. layoutRoot is looked up as a plain View, while the others are checked against their
 * declared types.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;

public class VerifyEmailItem$ViewHolder_ViewBinding implements Unbinder {
  private VerifyEmailItem.ViewHolder target;

  @UiThread
  public VerifyEmailItem$ViewHolder_ViewBinding(VerifyEmailItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent, so the row layout must contain all five ids.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'subtitle'", TextView.class);
    target.buttonConnect = Utils.findRequiredViewAsType(source, R.id.btn_connect, "field 'buttonConnect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyEmailItem.ViewHolder target = this.target;
    // unbind works once: target is nulled, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.buttonConnect = null;
  }
}
