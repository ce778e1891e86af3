/*
 * Gives typed access to the seven views of layout fragment_dialog_contest_entered, including a
 * ButtonView, a DialogTitleView and an ImageView, and creates the binding from a LayoutInflater.
 * inflate delegates to inflateWithComponent with the default component, and that method does the
 * inflation and the cast to this abstract type. The view fields are final and are set only by the
 * protected constructor.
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
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogContestEnteredBinding extends ViewDataBinding {
    @NonNull
    public final ButtonView continueButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final DialogTitleView titleView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView footerText;

    protected FragmentDialogContestEnteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonView continueButton, TextView headerText, DialogTitleView titleView, TextView messageText,
            TextView detailText, ImageView badgeImage, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.headerText = headerText;
        this.titleView = titleView;
        this.messageText = messageText;
        this.detailText = detailText;
        this.badgeImage = badgeImage;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentDialogContestEnteredBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent returns null unless one has been set, and
        // inflateWithComponent accepts null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogContestEnteredBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated root is not attached to any parent. If this layout yields a binding of a
        // different type, the cast throws ClassCastException.
        return (FragmentDialogContestEnteredBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_contest_entered, null, false, component);
    }
}
