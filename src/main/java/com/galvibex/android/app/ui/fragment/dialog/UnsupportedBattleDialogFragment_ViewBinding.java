/*
 * Binds the unsupported-battle dialog's update and cancel buttons by layout id after the base
 * binding runs. unbind clears both fields and then calls the base unbind.
 */
package com.galvibex.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.base.BaseDragDialogFragment_ViewBinding;

public class UnsupportedBattleDialogFragment_ViewBinding extends BaseDragDialogFragment_ViewBinding {
  private UnsupportedBattleDialogFragment target;

  @UiThread
  public UnsupportedBattleDialogFragment_ViewBinding(UnsupportedBattleDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if its id is missing from the layout or the view is not a
    // TextView.
    target.mUpdateGameeBtn = Utils.findRequiredViewAsType(source, R.id.btn_update_gamee, "field 'mUpdateGameeBtn'", TextView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    UnsupportedBattleDialogFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateGameeBtn = null;
    target.mCancelBtn = null;

    // Base bindings are released after this class's fields.
    super.unbind();
  }
}
