/*
 * Declares the close TextView, the DialogTitleView and the register TextView of layout
 * fragment_dialog_lost_guest_account_progress, plus static factories that inflate it. inflate
 * passes the default component to inflateWithComponent, which inflates the layout without
 * attaching it and casts the result. FragmentDialogLostGuestAccountProgressBindingImpl supplies
 * the views by slot through the protected constructor.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;

public abstract class FragmentDialogLostGuestAccountProgressBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeText;

    @NonNull
    public final DialogTitleView titleView;

    @NonNull
    public final TextView registerText;

    /**
     * The two TextView parameters come first and last. Swapping them in a subclass call would
     * still compile and exchange closeText and registerText.
     */
    protected FragmentDialogLostGuestAccountProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView closeText, DialogTitleView titleView, TextView registerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeText = closeText;
        this.titleView = titleView;
        this.registerText = registerText;
    }

    @NonNull
    public static FragmentDialogLostGuestAccountProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogLostGuestAccountProgressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is returned without a parent, ready for the caller to attach.
        return (FragmentDialogLostGuestAccountProgressBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_lost_guest_account_progress, null, false, component);
    }
}
