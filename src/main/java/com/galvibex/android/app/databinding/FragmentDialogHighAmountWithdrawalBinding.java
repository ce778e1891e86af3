/*
 * Holds the close ImageView, the continue ButtonView and the title TextView of layout
 * fragment_dialog_high_amount_withdrawal, and inflates that layout into a binding. inflate
 * supplies the default component to inflateWithComponent, which inflates the layout without
 * attaching it and performs the cast. FragmentDialogHighAmountWithdrawalBindingImpl provides the
 * views through the protected constructor.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogHighAmountWithdrawalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButtonImage;

    @NonNull
    public final ButtonView continueButton;

    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes mapped slots 3, 2 and 1 in this order, so reordering the parameters here
     * means changing its call too.
     */
    protected FragmentDialogHighAmountWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButtonImage, ButtonView continueButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButtonImage = closeButtonImage;
        this.continueButton = continueButton;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentDialogHighAmountWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogHighAmountWithdrawalBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the parent is null, the returned root is not yet part of any view hierarchy.
        return (FragmentDialogHighAmountWithdrawalBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_high_amount_withdrawal, null, false, component);
    }
}
