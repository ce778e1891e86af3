/*
 * Connects the testing login bottom sheet's buttons to its methods. The constructor finds nine
 * required views in the inflated source and keeps each one. It then attaches to each a
 * DebouncingOnClickListener that calls the matching no-argument method on the sheet, after super
 * has bound the base class's views. unbind undoes this, removing every listener and reference, and
 * can run only once.
 */
package com.galvibex.android.app.ui.fragment.sheet;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.base.BaseBottomDialogFragment_ViewBinding;

public class TestingLoginBottomSheet_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
  /**
   * Used only so unbind can detect a second call; the listeners capture the constructor parameter,
   * so nulling this field alone would not stop clicks reaching the sheet.
   */
  private TestingLoginBottomSheet target;

  /**
   * Each view is kept solely so unbind can remove its listener.
   */
  private View viewHolka;
  private View viewHomeless;
  private View viewKlukluk;
  private View viewKrutibrko;
  private View viewMnemonic;
  private View viewAndroid;
  private View viewAndroidMatch3;
  private View viewPiculechlupata;
  private View viewRegisterRandomUser;

  @UiThread
  public TestingLoginBottomSheet_ViewBinding(final TestingLoginBottomSheet target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted method, when the id is missing from the layout,
    // so every id bound here must exist there.
    view = Utils.findRequiredView(source, R.id.holka, "method 'holka'");
    viewHolka = view;
    // The debouncing listener ignores a quick repeat click, so a double tap calls holka once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.holka();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeless, "method 'homeless'");
    viewHomeless = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeless();
      }
    });
    view = Utils.findRequiredView(source, R.id.klukluk, "method 'klukluk'");
    viewKlukluk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klukluk();
      }
    });
    view = Utils.findRequiredView(source, R.id.krutibrko, "method 'krutibrko'");
    viewKrutibrko = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.krutibrko();
      }
    });
    view = Utils.findRequiredView(source, R.id.mnemonic, "method 'mnemonic'");
    viewMnemonic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mnemonic();
      }
    });
    // Here the id androidDeveloper and the method android differ in name.
    view = Utils.findRequiredView(source, R.id.androidDeveloper, "method 'android'");
    viewAndroid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.android();
      }
    });
    view = Utils.findRequiredView(source, R.id.androidDeveloperMatch3, "method 'androidMatch3'");
    viewAndroidMatch3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.androidMatch3();
      }
    });
    view = Utils.findRequiredView(source, R.id.piculechlupata, "method 'piculechlupata'");
    viewPiculechlupata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.piculechlupata();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_random_user, "method 'onRegisterRandomUser'");
    viewRegisterRandomUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterRandomUser();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second call fail here instead of dereferencing views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // sheet, so a view outliving the binding does not keep the sheet reachable.
    viewHolka.setOnClickListener(null);
    viewHolka = null;
    viewHomeless.setOnClickListener(null);
    viewHomeless = null;
    viewKlukluk.setOnClickListener(null);
    viewKlukluk = null;
    viewKrutibrko.setOnClickListener(null);
    viewKrutibrko = null;
    viewMnemonic.setOnClickListener(null);
    viewMnemonic = null;
    viewAndroid.setOnClickListener(null);
    viewAndroid = null;
    viewAndroidMatch3.setOnClickListener(null);
    viewAndroidMatch3 = null;
    viewPiculechlupata.setOnClickListener(null);
    viewPiculechlupata = null;
    viewRegisterRandomUser.setOnClickListener(null);
    viewRegisterRandomUser = null;

    super.unbind();
  }
}
