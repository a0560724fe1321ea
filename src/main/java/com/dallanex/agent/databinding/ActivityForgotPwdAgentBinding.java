/*
 * Holds public references to eight views and a bindable ForgotPwdAgentViewModel, all assigned once
 * in the constructor. The class contains no binding logic, and setViewModel is left abstract.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.setting.ForgotPwdAgentViewModel;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;

public abstract class ActivityForgotPwdAgentBinding extends ViewDataBinding {

    /**
     * Bindable view model, which may be null; it is assigned through setViewModel.
     */
    @Bindable
    public ForgotPwdAgentViewModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final InputItemLayout phoneInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final InputItemLayout codeInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topIcon;
    @NonNull
    public final CommonButton submitButton;

    /**
     * The parameter order differs from the field order: titleText comes before descText, and
     * hintText sits between phoneInput and codeInput. Callers passing views by position must
     * follow this list, or the views land in the wrong fields.
     */
    public ActivityForgotPwdAgentBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , android.widget.TextView titleText
        , android.widget.TextView descText
        , InputItemLayout phoneInput
        , android.widget.TextView hintText
        , InputItemLayout codeInput
        , androidx.appcompat.widget.AppCompatImageView topIcon
        , CommonButton submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.descText = descText;
        this.hintText = hintText;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
        this.codeInput = codeInput;
        this.topIcon = topIcon;
        this.submitButton = submitButton;
    }

    /**
     * Abstract, so a concrete binding decides how the value is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable ForgotPwdAgentViewModel ViewModel);
}
