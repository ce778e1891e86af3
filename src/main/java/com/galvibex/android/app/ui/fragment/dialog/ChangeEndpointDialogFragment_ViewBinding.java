/*
 * Looks up each view the endpoint dialog uses by its layout id and stores it in the matching
 * field, after the base binding has done its own lookups. unbind clears those fields again and
 * then hands over to the base class.
 */
package com.galvibex.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.base.BaseDragDialogFragment_ViewBinding;

public class ChangeEndpointDialogFragment_ViewBinding extends BaseDragDialogFragment_ViewBinding {
  private ChangeEndpointDialogFragment target;

  @UiThread
  public ChangeEndpointDialogFragment_ViewBinding(ChangeEndpointDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted field name goes into that error.
    target.mEditTextNewEndpointNewApi = Utils.findRequiredViewAsType(source, R.id.edit_text_new_endpoint_new, "field 'mEditTextNewEndpointNewApi'", EditText.class);
    target.mTextActualEndpointNewApi = Utils.findRequiredViewAsType(source, R.id.text_actual_endpoint_new, "field 'mTextActualEndpointNewApi'", TextView.class);
    // Buttons are kept as plain View, so only the id has to exist, not a particular widget class.
    target.mButtonClose = Utils.findRequiredView(source, R.id.btn_close, "field 'mButtonClose'");
    target.mButtonDevel = Utils.findRequiredView(source, R.id.btn_devel, "field 'mButtonDevel'");
    target.mButtonProduct = Utils.findRequiredView(source, R.id.btn_product, "field 'mButtonProduct'");
    target.mButtonSetNew = Utils.findRequiredViewAsType(source, R.id.btn_set_new, "field 'mButtonSetNew'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChangeEndpointDialogFragment target = this.target;
    // unbind can run once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextNewEndpointNewApi = null;
    target.mTextActualEndpointNewApi = null;
    target.mButtonClose = null;
    target.mButtonDevel = null;
    target.mButtonProduct = null;
    target.mButtonSetNew = null;
    target.mProgressBar = null;

    // The base class clears its own bindings last, after this class has released its fields.
    super.unbind();
  }
}
