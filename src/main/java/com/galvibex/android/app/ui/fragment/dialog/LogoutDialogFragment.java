/*
 * Asks the user to confirm logout and reports a confirmation to the host activity through
 * LogoutListener. It builds on BaseFragment rather than the drag dialog base. Both buttons close
 * it with dismissAllowingStateLoss, and the listener is called only for the logout button.
 */
package com.galvibex.android.app.ui.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galvibex.android.app.R;

import fragments.BaseFragment;

import i2.Log2;
import utils.ResourceUtils;

/**
 * Dialog for confirming the logout.
 */

public class LogoutDialogFragment extends BaseFragment {

    public static final String TAG = ResourceUtils.getClassName(LogoutDialogFragment.class);

    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;

    @BindView(R.id.btn_logout)
    TextView mBtnLogout;

    /**
     * Set in onAttach from the host; null when the host lacks the interface or after onDetach.
     */
    private LogoutListener mListener;

    private void onCancelClicked(View v) {
        dismissAllowingStateLoss();
    }

    private void onLogoutClicked(View v) {
        // Without a listener, logout only closes the dialog and nothing is reported.
        if (mListener != null) {
            mListener.onLogoutConfirmed();
        }
        dismissAllowingStateLoss();
    }

    private void setupViews() {
        mBtnCancel.setOnClickListener(view -> onCancelClicked(view));
        mBtnLogout.setOnClickListener(view -> onLogoutClicked(view));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // On failure the error is logged under TAG and logout then has no effect beyond
            // dismissing.
            mListener = (LogoutListener) context;
        } catch (ClassCastException e) {
            // handle if activity does not implement interface
            Log2.error(TAG, String.format("Activity must implement %s interface", ResourceUtils.getClassName(LogoutListener.class)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupViews();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Left empty, so a base-class dismiss request does nothing; only the two buttons close this
     * dialog.
     */
    @Override
    protected void onDismissRequested() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dialog_logout;
    }

    public interface LogoutListener {
        /**
         * Called once when the user presses logout, before the dialog is dismissed.
         */
        void onLogoutConfirmed();
    }
}
