/*
 * Shows a draggable dialog with the current game endpoint, read from the "actual_game_endpoint"
 * argument, and lets the user reset it or enter a new one. The result reaches the host activity
 * through ChangeGameEndpointListener, captured in onAttach and cleared in onDetach. Handlers are
 * wired in onCreateView after the base class returns the view. An empty string is the value sent
 * for the default choice. Each button dismisses the dialog.
 */
package com.galvibex.android.app.ui.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.ui.fragment.base.BaseDragDialogFragment;

import fb.Logger;

import utils.ResourceUtils;

/**
 * Dialog that allows you to change the game endpoint.
 */
public class ChangeGameEndpointDialogFragment extends BaseDragDialogFragment {

    public static final String TAG = ResourceUtils.getClassName(ChangeGameEndpointDialogFragment.class);

    @BindView(R.id.edit_text_new_game_endpoint)
    EditText mEditTextNewEndpoint;

    @BindView(R.id.text_actual_game_endpoint)
    TextView mTextActualEndpoint;

    @BindView(R.id.btn_close)
    View mButtonClose;

    @BindView(R.id.btn_default)
    View mButtonDefault;

    @BindView(R.id.btn_new)
    View mButtonNew;

    /**
     * Null when the host does not implement the interface; the buttons then only close the dialog.
     */
    private ChangeGameEndpointListener mListener;

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void setupViews() {
        final Bundle args = getArguments();
        String actualEndpoint = args.getString("actual_game_endpoint");
        mButtonClose.setOnClickListener(view -> onCloseClicked(view));
        mTextActualEndpoint.setText(actualEndpoint);
        mButtonDefault.setOnClickListener(mDefaultClickListener);
        mButtonNew.setOnClickListener(mNewClickListener);

    }

    private final View.OnClickListener mDefaultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mListener != null) {
                // The default button sends an empty string rather than a URL, so the listener has
                // to treat empty as its default.
                mListener.onEndpointSelected("");
            }
            dismiss();
        }
    };

    private final View.OnClickListener mNewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mListener != null) {
                // Empty input also yields an empty string, so pressing this button with nothing
                // typed acts like the default button; unlike the API dialog, it does not fall back
                // to the shown current endpoint.
                String url = TextUtils.isEmpty(mEditTextNewEndpoint.getText()) ? "" : mEditTextNewEndpoint.getText().toString();
                mListener.onEndpointSelected(url);
            }
            dismiss();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is only logged, leaving mListener null.
            mListener = (ChangeGameEndpointListener) context;
        } catch (ClassCastException e) { // handle if activity does not implement interface
            Logger.error("Activity must implement %s interface", ChangeGameEndpointListener.class.getSimpleName());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_change_game_endpoint;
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
        // Cleared so no callback targets a detached activity.
        mListener = null;
    }

    @Override
    protected void onDismissRequested() {
        // Plain dismiss, unlike the API dialog; it throws if the host has already saved its state.
        dismiss();
    }

    /**
     * Callback interface for endpoint selected events.
     *
     */
    public interface ChangeGameEndpointListener {

        void onEndpointSelected(String url);

    }

}
