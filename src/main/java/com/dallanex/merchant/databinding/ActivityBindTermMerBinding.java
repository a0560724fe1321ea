/*
 * Declares the typed view references and the bindable view model for the terminal-binding layout.
 * The flag handling and the two-way wiring of the termSn input are left to
 * ActivityBindTermMerBindingImpl, which calls this constructor with views taken from its mapped
 * bindings array.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dallanex.merchant.home.BindTermMerViewModel;

public abstract class ActivityBindTermMerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dallanex.common.ui.view.CommonButton actionBind;
    @NonNull
    public final View statusBarTitle;
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout termSn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout termSnLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView termSnScan;
    @NonNull
    public final com.tech.android.base.uikit.toolbar.XToolBar toolBar;
    /**
     * Stored by the subclass's setViewModel and read both on each binding pass and by the inverse
     * text listener; it stays null until a model is set.
     */
    @Bindable
    public BindTermMerViewModel mViewModel;
    public ActivityBindTermMerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dallanex.common.ui.view.CommonButton actionBind
        , View statusBarTitle
        , com.dallanex.common.ui.view.InputItemLayout termSn
        , androidx.constraintlayout.widget.ConstraintLayout termSnLl
        , androidx.appcompat.widget.AppCompatImageView termSnScan
        , com.tech.android.base.uikit.toolbar.XToolBar toolBar
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve; the subclass
        // passes 1, for the view model's termSn field.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBind = actionBind;
        this.statusBarTitle = statusBarTitle;
        this.termSn = termSn;
        this.termSnLl = termSnLl;
        this.termSnScan = termSnScan;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable BindTermMerViewModel viewModel);
}
