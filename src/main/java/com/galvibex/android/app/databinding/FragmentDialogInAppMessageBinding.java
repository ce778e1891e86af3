/*
 * Keeps references to the frame, text, two CardViews and two ImageViews of layout
 * fragment_dialog_in_app_message and creates the binding from a LayoutInflater. inflate routes
 * through inflateWithComponent with the default component, which inflates the layout without a
 * parent and casts the result. The six view fields are final and are assigned only in the
 * protected constructor.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvibex.android.app.R;

public abstract class FragmentDialogInAppMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout messageFrame;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CardView secondaryCard;

    @NonNull
    public final ImageView closeImage;

    /**
     * Both CardView arguments share a type, and so do both ImageViews, so a subclass that swaps
     * them still compiles. Position alone decides which view becomes cardView and which becomes
     * secondaryCard.
     */
    protected FragmentDialogInAppMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout messageFrame, TextView messageText, CardView cardView, ImageView iconImage,
            CardView secondaryCard, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageFrame = messageFrame;
        this.messageText = messageText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.secondaryCard = secondaryCard;
        this.closeImage = closeImage;
    }

    @NonNull
    public static FragmentDialogInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogInAppMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root comes back detached, so the caller must attach it.
        return (FragmentDialogInAppMessageBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_in_app_message, null, false, component);
    }
}
