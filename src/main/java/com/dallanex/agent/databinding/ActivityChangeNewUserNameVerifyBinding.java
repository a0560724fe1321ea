/*
 * Holds the name-change verification screen's views as final fields, together with the bindable
 * mViewModel. A subclass sets mViewModel through setViewModel, and that view model drives the
 * text, the enabled states and the two-way input of these views.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.setting.ChangeNewUserNameViewModel;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;

public abstract class ActivityChangeNewUserNameVerifyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final CommonButton submitButton;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final InputItemLayout newNameInput;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final InputItemLayout confirmNameInput;
    @NonNull
    public final AppCompatImageView topIcon;
    /**
     * Stays null until setViewModel runs; the subclass reads it on every binding pass and in each
     * of its text-change listeners.
     */
    @Bindable
    public ChangeNewUserNameViewModel mViewModel;

    /**
     * Parameter names differ from field names, and the mapping is positional only:
     * forgotPasswordDescTv becomes nameTextView, phoneInputLy becomes newNameInput and
     * verifyCodeInputLy becomes confirmNameInput. Callers must keep this exact argument order.
     */
    public ActivityChangeNewUserNameVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView actionbackIv, TextView forgotPasswordDescTv, CommonButton forgotPwdNextBtn, TextView forgotPwdTitle, InputItemLayout phoneInputLy, TextView textView2, InputItemLayout verifyCodeInputLy, AppCompatImageView forgotPwdVerifyTopIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = actionbackIv;
        this.nameTextView = forgotPasswordDescTv;
        this.submitButton = forgotPwdNextBtn;
        this.hintTextView = forgotPwdTitle;
        this.newNameInput = phoneInputLy;
        this.titleTextView = textView2;
        this.confirmNameInput = verifyCodeInputLy;
        this.topIcon = forgotPwdVerifyTopIv;
    }

    public abstract void setViewModel(@Nullable ChangeNewUserNameViewModel viewModel);
}
