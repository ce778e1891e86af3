/*
 * Exposes the views of layout fragment_dialog_claim_voucher as public final fields and builds the
 * binding from a LayoutInflater. A caller uses inflate, which passes the default binding component
 * on to inflateWithComponent; that method inflates the layout without attaching it and casts the
 * result to this type. Subclasses hand the views to the protected constructor.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.UserBalanceActionBar;

public abstract class FragmentDialogClaimVoucherBinding extends ViewDataBinding {
    @NonNull
    public final CardView voucherCard;

    @NonNull
    public final UserBalanceActionBar balanceBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView amountText;

    /**
     * The arguments arrive in a different order from the field declarations. Each is stored once,
     * so the references never change after construction.
     */
    protected FragmentDialogClaimVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView voucherCard, TextView titleText, FrameLayout contentFrame, TextView codeText,
            TextView amountText, UserBalanceActionBar balanceBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherCard = voucherCard;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.codeText = codeText;
        this.amountText = amountText;
        this.balanceBar = balanceBar;
    }

    @NonNull
    public static FragmentDialogClaimVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogClaimVoucherBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the root comes back detached, so the caller
        // must add it to a container.
        return (FragmentDialogClaimVoucherBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_claim_voucher, null, false, component);
    }
}
