/*
 * Declares the views and the bindable viewModel variable for a set-new-password screen, and leaves
 * the binding logic to a subclass that passes the views in through the constructor.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetNewPasswordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImageView;
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout passwordInput;
    @NonNull
    public final com.dallanex.common.ui.view.CommonButton submitButton;
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout confirmInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topImage;
    /**
     * Assigned by the subclass's setViewModel, which also marks it dirty; the subclass's inverse
     * listeners read this field at the moment they fire.
     */
    @Bindable
    public com.dallanex.linkageplus.user.SetNewPasswordViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; each view is
     * stored as passed, so the subclass must supply the views in this parameter order.
     */
    public ActivitySetNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView backImageView, com.dallanex.common.ui.view.InputItemLayout passwordInput, com.dallanex.common.ui.view.CommonButton submitButton, com.dallanex.common.ui.view.InputItemLayout confirmInput, android.widget.TextView titleText, androidx.appcompat.widget.AppCompatImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.confirmInput = confirmInput;
        this.titleText = titleText;
        this.topImage = topImage;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.dallanex.linkageplus.user.SetNewPasswordViewModel viewModel);

}
