/*
 * Holds typed references to the views of the account-type choice screen: a radio group with two
 * buttons, a toolbar, a status-bar view and two description texts. No observable data is bound.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityAuthTypeChooseBinding extends ViewDataBinding {
    @NonNull
    public final TextView merchantDescContent;
    @NonNull
    public final TextView merchantDescTitle;
    @NonNull
    public final View statusBarTitle;
    @NonNull
    public final XToolBar toolBar;
    @NonNull
    public final RadioGroup typeChooseRg;
    @NonNull
    public final RadioButton typeCompRb;
    @NonNull
    public final RadioButton typeIndRb;
    /**
     * Passes localFieldCount on to ViewDataBinding and stores each view exactly as given. Which
     * view goes in which parameter is decided by the caller that maps the layout.
     */
    public ActivityAuthTypeChooseBinding(Object bindingComponent, View root, int localFieldCount, TextView merchantDescContent, TextView merchantDescTitle, View statusBarTitle, XToolBar toolBar, RadioGroup typeChooseRg, RadioButton typeCompRb, RadioButton typeIndRb) {
        super(bindingComponent, root, localFieldCount);
        this.merchantDescContent = merchantDescContent;
        this.merchantDescTitle = merchantDescTitle;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
        this.typeChooseRg = typeChooseRg;
        this.typeCompRb = typeCompRb;
        this.typeIndRb = typeIndRb;
    }
}
