/*
 * Gives typed access to the twelve views of layout fragment_dialog_locked_tournament and creates
 * the binding from a LayoutInflater. Among them are a LottieAnimationView, a ProgressBar, a
 * UserBalanceActionBar, a DialogTitleView and a ButtonView. inflate supplies the default component
 * to the deprecated inflateWithComponent, which inflates the layout without a parent and casts the
 * result. Views reach the final fields only through the protected constructor.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvibex.android.app.R;
import com.galvibex.android.app.view.DialogTitleView;
import com.galvibex.android.app.view.UserBalanceActionBar;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogLockedTournamentBinding extends ViewDataBinding {
    @NonNull
    public final TextView lockedTitle;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final ButtonView unlockButton;

    @NonNull
    public final DialogTitleView titleView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView tournamentImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final UserBalanceActionBar balanceBar;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countdownText;

    /**
     * Four TextViews and three ImageViews share types, so their positions alone decide which field
     * each lands in, and a reordered call in a subclass still compiles.
     */
    protected FragmentDialogLockedTournamentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView lockedTitle, ImageView lockIcon, ButtonView unlockButton, DialogTitleView titleView,
            ImageView backgroundImage, ImageView tournamentImage, LottieAnimationView animationView,
            TextView descriptionText, ProgressBar progressBar, UserBalanceActionBar balanceBar, TextView priceText,
            TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockedTitle = lockedTitle;
        this.lockIcon = lockIcon;
        this.unlockButton = unlockButton;
        this.titleView = titleView;
        this.backgroundImage = backgroundImage;
        this.tournamentImage = tournamentImage;
        // The animation view is stored as given; nothing here starts or loads an animation.
        this.animationView = animationView;
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.balanceBar = balanceBar;
        this.priceText = priceText;
        this.countdownText = countdownText;
    }

    @NonNull
    public static FragmentDialogLockedTournamentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null default component is allowed, since inflateWithComponent marks that parameter
        // nullable.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogLockedTournamentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null as the parent with attachToParent false leaves the root unattached.
        return (FragmentDialogLockedTournamentBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_locked_tournament, null, false, component);
    }
}
