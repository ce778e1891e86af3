/*
 * Fills the activity's single WebView field using the webView id from the imported mediation SDK's
 * R class, not the app's R class. unbind nulls the field and then calls the base unbind.
 */
package com.galvibex.android.app.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galvibex.android.app.ui.activity.base.BaseActivity_ViewBinding;
import com.ironsource.sdk.mediation.R;

public class ContestRulesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContestRulesActivity target;

  @UiThread
  public ContestRulesActivity_ViewBinding(ContestRulesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ContestRulesActivity target = this.target;
    // A second unbind finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
