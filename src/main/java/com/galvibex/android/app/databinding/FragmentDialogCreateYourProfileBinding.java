/*
 * Binds the views of layout fragment_dialog_create_your_profile, among them a BezelImageView, a
 * RecyclerView, an EditText and a ButtonView, to final fields and builds the binding through a
 * LayoutInflater. The static inflate calls the deprecated inflateWithComponent with the default
 * component, so even callers of the non-deprecated method go through it. The fields are filled
 * once by the protected constructor from views supplied by a subclass.
 */
package com.galvibex.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvibex.android.app.R;
import com.galvibex.android.app.view.BezelImageView;
import com.galvibex.android.app.view.button.ButtonView;

public abstract class FragmentDialogCreateYourProfileBinding extends ViewDataBinding {
    @NonNull
    public final BezelImageView avatarImage;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ButtonView saveButton;

    /**
     * Nothing is configured on the views here; the constructor only stores the references in the
     * order given.
     */
    protected FragmentDialogCreateYourProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BezelImageView avatarImage, RecyclerView itemsList, ImageView cameraIcon, EditText nameInput,
            TextView hintText, ButtonView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.itemsList = itemsList;
        this.cameraIcon = cameraIcon;
        this.nameInput = nameInput;
        this.hintText = hintText;
        this.saveButton = saveButton;
    }

    @NonNull
    public static FragmentDialogCreateYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogCreateYourProfileBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because there is no parent, the root is returned detached and the caller must attach it.
        return (FragmentDialogCreateYourProfileBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_create_your_profile, null, false, component);
    }
}
