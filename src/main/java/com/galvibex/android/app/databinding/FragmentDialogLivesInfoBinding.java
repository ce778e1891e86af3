/*
 * Exposes the thirteen views of layout fragment_dialog_lives_info and creates the binding from a
 * LayoutInflater. The views are three ButtonViews, two ImageViews, four TextViews, two
 * LinearLayouts, a FrameLayout and a DialogTitleView. inflate hands the default component to
 * inflateWithComponent, which inflates the layout without attaching it and casts the result to
 * this type. The protected constructor is the only place the final fields are set.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogLivesInfoBinding extends ViewDataBinding {
    @NonNull
    public final ButtonView okButton;

    @NonNull
    public final ImageView heartIcon;

    @NonNull
    public final DialogTitleView titleView;

    @NonNull
    public final TextView livesText;

    @NonNull
    public final ButtonView buyButton;

    @NonNull
    public final ButtonView watchAdButton;

    @NonNull
    public final ImageView timerIcon;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final LinearLayout optionsRow;

    @NonNull
    public final TextView optionLabel;

    @NonNull
    public final LinearLayout secondOptionRow;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final TextView footerText;

    /**
     * Several parameters share a type (three ButtonViews, four TextViews, two ImageViews and two
     * LinearLayouts), so the compiler cannot catch a subclass passing them out of order. Only
     * position maps each view to its field.
     */
    protected FragmentDialogLivesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonView okButton, ImageView heartIcon, DialogTitleView titleView, TextView livesText,
            ButtonView buyButton, ButtonView watchAdButton, ImageView timerIcon, TextView timerText,
            LinearLayout optionsRow, TextView optionLabel, LinearLayout secondOptionRow,
            FrameLayout containerFrame, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.heartIcon = heartIcon;
        this.titleView = titleView;
        this.livesText = livesText;
        this.buyButton = buyButton;
        this.watchAdButton = watchAdButton;
        this.timerIcon = timerIcon;
        this.timerText = timerText;
        this.optionsRow = optionsRow;
        this.optionLabel = optionLabel;
        this.secondOptionRow = secondOptionRow;
        this.containerFrame = containerFrame;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentDialogLivesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one is set through DataBindingUtil, and null is
        // accepted downstream.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogLivesInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root comes back detached from any parent, so the caller adds it to a container. If
        // this layout yields a different binding type, the cast fails.
        return (FragmentDialogLivesInfoBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_lives_info, null, false, component);
    }
}
