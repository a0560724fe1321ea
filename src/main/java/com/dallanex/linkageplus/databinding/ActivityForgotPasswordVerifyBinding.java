/*
 * Declares the views of a verification form, three inputs, a submit button and decorative texts
 * and images, along with a bindable ForgotPasswordVerifyViewModel. setViewModel is left abstract
 * for the subclass, which registers the model's observables and binds them to these views.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.linkageplus.user.ForgotPasswordVerifyViewModel;

public abstract class ActivityForgotPasswordVerifyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionBackIv;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView inputOneText;
    @NonNull
    public final InputItemLayout inputThreeLayout;
    @NonNull
    public final InputItemLayout inputTwoLayout;
    @NonNull
    public final CommonButton submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topIv;
    /**
     * Read by the subclass's inverse listeners and executeBindings each time they run, so
     * replacing it through setViewModel changes both directions of binding.
     */
    @Bindable
    public ForgotPasswordVerifyViewModel mViewModel;

    public ActivityForgotPasswordVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView actionBackIv
        , TextView inputOneText
        , TextView descText
        , InputItemLayout inputTwoLayout
        , TextView titleText
        , InputItemLayout inputThreeLayout
        , androidx.appcompat.widget.AppCompatImageView topIv
        , CommonButton submitButton
    ) {
        // The parameters arrive in a different order from the field declarations. The subclass
        // must cast its array slots in this parameter order, or views land in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBackIv = actionBackIv;
        this.inputOneText = inputOneText;
        this.descText = descText;
        this.inputTwoLayout = inputTwoLayout;
        this.titleText = titleText;
        this.inputThreeLayout = inputThreeLayout;
        this.topIv = topIv;
        this.submitButton = submitButton;
    }

    /**
     * The subclass stores the model, marks its own dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ForgotPasswordVerifyViewModel viewModel);
}
