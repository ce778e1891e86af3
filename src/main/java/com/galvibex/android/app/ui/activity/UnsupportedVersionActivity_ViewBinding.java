/*
 * Fills the activity's download button field, a TextView with id btn_download, after the base
 * binding runs, and nulls it again on unbind before calling the base unbind. ButterKnife throws if
 * the view is missing or has the wrong type.
 */
package com.galvibex.android.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.activity.base.BaseActivity_ViewBinding;

public class UnsupportedVersionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UnsupportedVersionActivity target;

  @UiThread
  public UnsupportedVersionActivity_ViewBinding(UnsupportedVersionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mButtonDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'mButtonDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    UnsupportedVersionActivity target = this.target;
    // The binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mButtonDownload = null;

    super.unbind();
  }
}
