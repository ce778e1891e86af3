/*
 * Connects a NotificationItem.ViewHolder to its inflated row: it finds the root layout and the
 * switch, stores them in the holder's fields, and sends debounced clicks on the root to the
 * holder's onLayoutAllClicked. unbind undoes all of this and may run only once.
 */
package com.galvibex.android.app.model.section.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvibex.android.app.match3.R;

@SuppressWarnings("WeakerAccess")
public class NotificationItem$ViewHolder_ViewBinding implements Unbinder {
  private NotificationItem.ViewHolder target;

  /**
   * Kept so that unbind removes the click listener from the same view it was attached to.
   */
  private View view7f0a05a9;

  @UiThread
  public NotificationItem$ViewHolder_ViewBinding(final NotificationItem.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The root id comes from the match3 R class,
    // while the switch id further down comes from the app R class.
    view = Utils.findRequiredView(source, R.id.root, "field 'layoutRoot' and method 'onLayoutAllClicked'");
    target.layoutRoot = Utils.castView(view, R.id.root, "field 'layoutRoot'", LinearLayout.class);
    view7f0a05a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutAllClicked();
      }
    });
    target.buttonSwitchAll = Utils.findRequiredViewAsType(source, com.galvibex.android.app.R.id.btn_switch_all, "field 'buttonSwitchAll'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationItem.ViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.buttonSwitchAll = null;

    // Clearing the listener drops its reference to the holder captured in doClick.
    view7f0a05a9.setOnClickListener(null);
    view7f0a05a9 = null;
  }
}
