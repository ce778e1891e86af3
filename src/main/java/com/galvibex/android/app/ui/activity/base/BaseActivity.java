package com.galvibex.android.app.ui.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvibex.android.app.AppController;
import com.galvibex.android.app.R;
import com.galvibex.android.app.client.ApiNewService;
import com.galvibex.android.app.common.SharedPrefsHelper;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens. The screen's layout (getLayoutResId() or getLayoutId()) is inflated
 * into the window root of activity_base, above which the loading progress bar lies; then the
 * screen's views are bound with ButterKnife. Requests added with addDisposable end with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    FrameLayout mWindowRoot;

    ProgressBar mProgressBar;

    protected GoogleApiClient googleApiClient;

    /** The API, for the screens that call it here (api.request(...)). */
    protected ApiNewService api;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private SharedPrefsHelper prefs;

    private Unbinder unbinder;

    @LayoutRes
    protected int getLayoutResId() {
        return getLayoutId();
    }

    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = ((AppController) getApplication()).getAppComponent().apiService();
        setContentView(R.layout.activity_base);
        getLayoutInflater().inflate(getLayoutResId(), (FrameLayout) findViewById(R.id.windowRoot), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public SharedPrefsHelper getPrefs() {
        if (prefs == null) {
            prefs = new SharedPrefsHelper(this);
        }
        return prefs;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void addFragment(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commit();
    }

    protected void showFragment(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    /** Leaving is blocked while the loading progress bar shows. */
    protected boolean canGoBack() {
        return mProgressBar == null || mProgressBar.getVisibility() != View.VISIBLE;
    }

    /** Whether a list screen switches to its offline state when there is no connection. */
    protected boolean shouldShowOfflineState() {
        return true;
    }

    /** Shows the given layout as the action bar, where the screen's theme has one. */
    protected void setCustomActionBar(@LayoutRes int layout) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(layout);
        }
    }

    /** Shows the back arrow in the action bar, where the screen's theme has one. */
    protected void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
