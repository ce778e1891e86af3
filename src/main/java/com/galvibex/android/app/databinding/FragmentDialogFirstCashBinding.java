/*
 * Declares the three view fields of layout fragment_dialog_first_cash (two TextViews and a
 * ButtonView) and the static factories that inflate it. inflate forwards to inflateWithComponent
 * with the default component, which inflates the layout without attaching it and casts the result.
 * FragmentDialogFirstCashBindingImpl extends this class and supplies the views by slot.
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
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogFirstCashBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ButtonView keepPlayingButton;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order is description, button, title, and the subclass must match it when it
     * passes its mapped views.
     */
    protected FragmentDialogFirstCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView descriptionText, ButtonView keepPlayingButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.keepPlayingButton = keepPlayingButton;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentDialogFirstCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogFirstCashBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is returned detached because the parent is null.
        return (FragmentDialogFirstCashBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_first_cash, null, false, component);
    }
}
