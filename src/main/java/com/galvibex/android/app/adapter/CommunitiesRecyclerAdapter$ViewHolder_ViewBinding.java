/*
 * Butter Knife binding for the community row holder. The constructor looks up the required
 * ImageView with id community_image inside the row's view, and unbind fulfils the Unbinder
 * contract.
 */
package com.galvibex.android.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;

public class CommunitiesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CommunitiesRecyclerAdapter$ViewHolder_ViewBinding(CommunitiesRecyclerAdapter$ViewHolder target,
      View source) {
    // Throws if the row has no view with that id or the view is not an ImageView.
    ImageView image = Utils.findRequiredViewAsType(source, R.id.community_image, "field 'image'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
