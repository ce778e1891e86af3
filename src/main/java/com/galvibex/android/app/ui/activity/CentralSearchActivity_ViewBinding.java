/*
 * Fills the search activity's six view fields from the inflated layout and clears them again on
 * unbind. The constructor runs the base binding first, then looks each view up by id and type;
 * ButterKnife throws if a required view is missing or has the wrong type. unbind nulls the fields
 * and then calls the base unbind.
 */
package com.galvibex.android.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.activity.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class CentralSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity this binding fills; set to null on unbind to mark the binding as cleared.
   */
  private CentralSearchActivity target2;

  @UiThread
  public CentralSearchActivity_ViewBinding(CentralSearchActivity target2, View source) {
    super(target2, source);

    this.target2 = target2;

    target2.mTabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tabs, "field 'mTabLayout'", TabLayout.class);
    // The pager id comes from the match3 R class, while the other ids come from the app's R class.
    target2.mViewPager = Utils.findRequiredViewAsType(source, com.galvibex.android.app.match3.R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target2.mViewPagerLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_viewPager, "field 'mViewPagerLinearLayout'", FrameLayout.class);
    target2.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.input_search_phase, "field 'mSearchEditText'", EditText.class);
    target2.mSearchCleanButton = Utils.findRequiredViewAsType(source, R.id.btn_clean_search, "field 'mSearchCleanButton'", ImageButton.class);
    target2.mSearchBackButton = Utils.findRequiredViewAsType(source, R.id.btn_go_back, "field 'mSearchBackButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CentralSearchActivity target2 = this.target2;
    // A second call finds the field already null and throws, so unbind can run only once per
    // binding.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");

    this.target2 = null;

    target2.mTabLayout = null;
    target2.mViewPager = null;
    target2.mViewPagerLinearLayout = null;
    target2.mSearchEditText = null;
    target2.mSearchCleanButton = null;
    target2.mSearchBackButton = null;

    super.unbind();
  }
}
