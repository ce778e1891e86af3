/*
 * Full-screen dialog base built on the drag dialog fragment. Subclasses name a layout, which is
 * inflated and bound here. The dialog window is stretched to fill the screen, with the soft
 * keyboard hidden and the content resized around it. An invalid layout id makes view creation
 * throw. Teardown runs the parent's dragging cleanup before unbinding. show skips a fragment that
 * is already added and logs rather than throws on failure.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvibex.android.app.R;

import fb.Logger;

import i2.Log2;
import utils.ResourceUtils;

public abstract class BaseSuccessFragment extends BaseDragDialogFragment {

    private boolean wasShown = false;
    private boolean isCancelable = true;

    @BindView(R.id.layout_root)
    @Nullable
    FrameLayout mRootView;

    private Unbinder unbinder;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
        // width and height.
        getDialog().getWindow().setLayout(-1, -1);
        // ADJUST_RESIZE shrinks the window when the keyboard opens. STATE_HIDDEN keeps the
        // keyboard closed when the dialog first appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Does not call super, so the parent's onCreateView is bypassed and this method alone supplies
     * the view and the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout XML
        int layoutResId = getLayoutResId();
        if (ResourceUtils.isValidResource(layoutResId)) {
            View root = inflater.inflate(layoutResId, container, false);
            // Bind views
            unbinder = ButterKnife.bind(this, root);
            // Return root view
            return root;
        } else {
            // Throws instead of returning null, since the binding below needs an inflated root.
            throw new Resources.NotFoundException("Unable to initialise Fragment. Did you specified it's layout?");
        }
    }

    @Override
    @LayoutRes
    protected abstract int getLayoutResId();

    @Override
    public void onDestroyView() {
        // super runs first, so the dragging view's callbacks are released while mDraggingParent is
        // still bound. The unbind after it nulls that field and mRootView.
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Log2.log(BaseDragDialogFragment.class.getSimpleName(), "User didn't grant permission");
        }
    }

    /**
     * Shows dialog only if it's not added
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception ex) {
            Logger.error("Unable to show this DialogFragment");
        }
    }
}
