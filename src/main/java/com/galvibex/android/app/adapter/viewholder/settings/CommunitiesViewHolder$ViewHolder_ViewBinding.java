/*
 * Butter Knife binding for the settings communities holder. The constructor looks up the required
 * RecyclerView with id list in the source view, taking that id from the match3 R class.
 */
package com.galvibex.android.app.adapter.viewholder.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;

public class CommunitiesViewHolder$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CommunitiesViewHolder$ViewHolder_ViewBinding(CommunitiesViewHolder$ViewHolder target,
      View source) {
    // Throws if no view has that id or the view is not a RecyclerView.
    RecyclerView list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
