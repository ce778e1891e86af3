/*
 * Tells the user a battle is unsupported and offers to open the app update or cancel. Dragging and
 * cancelling are disabled, so the dialog closes only through its buttons or a dismiss request from
 * the base class. The "close_activity" argument sets whether each of those paths also finishes the
 * host activity.
 */
package com.galvibex.android.app.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.base.BaseDragDialogFragment;

import utils.ResourceUtils;

/**
 * Dialog shown when a battle is not supported, offering to update the app.
 */

public class UnsupportedBattleDialogFragment extends BaseDragDialogFragment {

    public static final String TAG = ResourceUtils.getClassName(UnsupportedBattleDialogFragment.class);

    @BindView(R.id.btn_update_gamee)
    TextView mUpdateGameeBtn;

    @BindView(R.id.btn_cancel)
    TextView mCancelBtn;

    /**
     * Overwritten in onCreateView from the arguments; getBoolean yields false when
     * "close_activity" is absent.
     */
    private boolean mCloseActivity = true;

    private void setupClickListeners() {
        mUpdateGameeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // The activity is finished only after the update screen has been launched, and
                    // only when mCloseActivity is true.
                    ResourceUtils.openAppUpdate(getActivity());
                    if (mCloseActivity) {
                        getActivity().finish();
                    }
                }
                dismissAllowingStateLoss();
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel skips the update but, with mCloseActivity true, still finishes the
                // activity.
                if (mCloseActivity && getActivity() != null) {
                    getActivity().finish();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void onDismissRequested() {
        // Dismiss requests follow the cancel path, so every way out finishes the activity when
        // mCloseActivity is true.
        if (mCloseActivity && getActivity() != null) {
            getActivity().finish();
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_unsupported_battle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mCloseActivity = getArguments().getBoolean("close_activity");
        // Turning off dragging and cancelling forces the user to choose one of the two buttons.
        setDraggingEnabled(false);
        getDialog().setCancelable(false);

        setupClickListeners();

        return view;
    }
}
