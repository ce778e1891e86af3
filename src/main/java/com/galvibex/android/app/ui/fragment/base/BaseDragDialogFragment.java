/*
 * Base fragment that wraps its content in an optional DraggingView. Subclasses switch dragging on
 * or off through setDraggingEnabled. The view's callbacks are released before the base view
 * teardown runs. Both do nothing when the layout has no dragging view. A permission result with no
 * grants or a denied first entry is only logged.
 */
package com.galvibex.android.app.ui.fragment.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DraggingView;

import fragments.BaseFragment;

import i2.Log2;

public abstract class BaseDragDialogFragment extends BaseFragment {

    // region Fields
    @BindView(R.id.draggingView)
    @Nullable
    DraggingView mDraggingParent;
    // endregion

    protected final void setDraggingEnabled(boolean enabled) {
        if (mDraggingParent != null) {
            mDraggingParent.setDraggingEnabled(enabled);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // This runs ahead of super.onDestroyView. In BaseSuccessFragment it therefore also comes
        // before the unbind that nulls mDraggingParent.
        if (mDraggingParent != null) {
            mDraggingParent.releaseCallbacks();
        }

        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked. An empty array, which the platform passes when the
        // request is interrupted, also counts as not granted.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Log2.log(BaseDragDialogFragment.class.getSimpleName(), "User didn't grant permission");
        }
    }
}
