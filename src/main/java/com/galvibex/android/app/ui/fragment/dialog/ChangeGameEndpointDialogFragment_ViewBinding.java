/*
 * Looks up the game endpoint dialog's views by layout id and fills its fields, after the base
 * binding runs. unbind clears those fields and then calls the base unbind.
 */
package com.galvibex.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.base.BaseDragDialogFragment_ViewBinding;

public class ChangeGameEndpointDialogFragment_ViewBinding extends BaseDragDialogFragment_ViewBinding {
  private ChangeGameEndpointDialogFragment target;

  @UiThread
  public ChangeGameEndpointDialogFragment_ViewBinding(ChangeGameEndpointDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Both lookups fail at bind time if the id is missing or the view is not of the stated type.
    target.mEditTextNewEndpoint = Utils.findRequiredViewAsType(source, R.id.edit_text_new_game_endpoint, "field 'mEditTextNewEndpoint'", EditText.class);
    target.mTextActualEndpoint = Utils.findRequiredViewAsType(source, R.id.text_actual_game_endpoint, "field 'mTextActualEndpoint'", TextView.class);
    target.mButtonClose = Utils.findRequiredView(source, R.id.btn_close, "field 'mButtonClose'");
    target.mButtonDefault = Utils.findRequiredView(source, R.id.btn_default, "field 'mButtonDefault'");
    target.mButtonNew = Utils.findRequiredView(source, R.id.btn_new, "field 'mButtonNew'");
  }

  @Override
  public void unbind() {
    ChangeGameEndpointDialogFragment target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextNewEndpoint = null;
    target.mTextActualEndpoint = null;
    target.mButtonClose = null;
    target.mButtonDefault = null;
    target.mButtonNew = null;

    // The base bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
