/*
 * Shows a draggable dialog with the current API endpoint, read from the "actual_endpoint_new_api"
 * argument, and lets the user pick one of two fixed endpoints or type a new one. The choice goes
 * back to the host activity through ChangeEndpointListener. The listener is captured in onAttach
 * and cleared in onDetach. onCreateView first gets the inflated view from the base class and only
 * then wires the handlers, since they use the bound view fields. Every button dismisses the dialog
 * whether or not a listener is attached.
 */
package com.galvibex.android.app.ui.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.base.BaseDragDialogFragment;

import fb.Logger;

import utils.ResourceUtils;

/**
 * Dialog that allows you to change the API endpoint.
 */
public class ChangeEndpointDialogFragment extends BaseDragDialogFragment {

    public static final String TAG = ResourceUtils.getClassName(ChangeEndpointDialogFragment.class);

    @BindView(R.id.edit_text_new_endpoint_new)
    EditText mEditTextNewEndpointNewApi;

    @BindView(R.id.text_actual_endpoint_new)
    TextView mTextActualEndpointNewApi;

    @BindView(R.id.btn_close)
    View mButtonClose;

    @BindView(R.id.btn_devel)
    View mButtonDevel;

    @BindView(R.id.btn_product)
    View mButtonProduct;

    @BindView(R.id.btn_set_new)
    TextView mButtonSetNew;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Host activity cast in onAttach; stays null when the activity does not implement the
     * interface, and then the buttons only dismiss.
     */
    private ChangeEndpointListener mListener;

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void setupViews() {
        final Bundle args = getArguments();
        // getArguments must have been set before the view is created, since args is dereferenced
        // without a check.
        String actualEndpoint = args.getString("actual_endpoint_new_api");
        mButtonClose.setOnClickListener(view -> onCloseClicked(view));
        mTextActualEndpointNewApi.setText(actualEndpoint);
        mButtonDevel.setOnClickListener(mDevelClickListener);
        mButtonProduct.setOnClickListener(mProductClickListener);
        mButtonSetNew.setOnClickListener(mSetNewClickListener);

    }

    private final View.OnClickListener mDevelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mListener != null) {
                mListener.onEndpointSelected("https://api.service-devel.app.example/");
            }
            dismiss();
        }
    };

    private final View.OnClickListener mProductClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mListener != null) {
                mListener.onEndpointSelected("https://api.service.app.example/");
            }
            dismiss();
        }
    };

    private final View.OnClickListener mSetNewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mListener != null) {
                // falls back to the current endpoint when nothing was entered
                String url = TextUtils.isEmpty(mEditTextNewEndpointNewApi.getText()) ? mTextActualEndpointNewApi.getText().toString() : mEditTextNewEndpointNewApi.getText().toString();
                // The URL is passed on exactly as typed, with no trimming or format check.
                mListener.onEndpointSelected(url);
            }
            dismiss();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On a ClassCastException the error is only logged and mListener keeps its previous value,
        // normally null.
        try {
            mListener = (ChangeEndpointListener) context;
        } catch (ClassCastException e) { // handle if activity does not implement interface
            Logger.error("Activity must implement %s interface", ChangeEndpointListener.class.getSimpleName());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_change_endpoint;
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
        // Dropping the reference stops the handlers from calling into an activity the dialog is no
        // longer attached to.
        mListener = null;
    }

    @Override
    protected void onDismissRequested() {
        // dismissAllowingStateLoss lets a base-class dismiss request succeed even after the host
        // has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Callback interface for endpoint selected events.
     *
     */
    public interface ChangeEndpointListener {

        /**
         * Called at most once per button press, just before the dialog dismisses itself.
         */
        void onEndpointSelected(String url);

    }

}
