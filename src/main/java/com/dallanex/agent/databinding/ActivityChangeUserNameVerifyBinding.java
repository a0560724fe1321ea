/*
 * Holds public references to eight views and a bindable ChangeUserNameViewModel.
 * ActivityChangeUserNameVerifyBindingImpl fills them through the constructor and supplies
 * setViewModel and all binding logic.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.setting.ChangeUserNameViewModel;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;

public abstract class ActivityChangeUserNameVerifyBinding extends ViewDataBinding {

    /**
     * Assigned by the Impl's setViewModel, which also sets dirty flag 0x20 and requests a rebind;
     * writing this field directly skips both. The Impl's listeners read it on every edit.
     */
    @Bindable
    public ChangeUserNameViewModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionBackIv;
    @NonNull
    public final android.widget.TextView nameInputText;
    @NonNull
    public final InputItemLayout newNameInput;
    @NonNull
    public final InputItemLayout verifyInputLayout;
    @NonNull
    public final CommonButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topIcon;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The parameter order differs from the field order. The Impl passes views by bindings-array
     * position in exactly this order, so reordering parameters changes which view lands in which
     * field; for example verifyInputLayout receives slot 1 and newNameInput slot 2.
     */
    public ActivityChangeUserNameVerifyBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView actionBackIv
        , android.widget.TextView nameInputText
        , InputItemLayout verifyInputLayout
        , InputItemLayout newNameInput
        , CommonButton submitButton
        , android.widget.TextView descText
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatImageView topIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBackIv = actionBackIv;
        this.nameInputText = nameInputText;
        this.verifyInputLayout = verifyInputLayout;
        this.newNameInput = newNameInput;
        this.submitButton = submitButton;
        this.descText = descText;
        this.titleText = titleText;
        this.topIcon = topIcon;
    }

    /**
     * The Impl stores the value, sets flag 0x20 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ChangeUserNameViewModel ViewModel);
}
