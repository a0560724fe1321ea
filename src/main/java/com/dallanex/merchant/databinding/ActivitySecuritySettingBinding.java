/*
 * Declares the view references for a layout with three named groups and a checkbox, each group
 * made of a ConstraintLayout container, a title text, a Space and, for two groups, an arrow image.
 * The class does no view lookup itself. ActivitySecuritySettingBindingImpl finds the views with
 * mapBindings and passes them to the constructor, whose parameter order it must follow.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecuritySettingBinding extends ViewDataBinding {
    /**
     * The checkbox sits at slot 14 in the Impl's slot array, the last mapped view.
     */
    @NonNull
    public final android.widget.CheckBox adPersonalizedRecomCb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView forgotPayPwdArr;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout forgotPayPwdLl;
    @NonNull
    public final androidx.legacy.widget.Space forgotPayPwdSpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView forgotPayPwdTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView modifyPwdArr;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout modifyPwdLl;
    @NonNull
    public final androidx.legacy.widget.Space modifyPwdSpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView modifyPwdTitle;
    @NonNull
    public final android.view.View statusBarTitle;
    @NonNull
    public final com.tech.android.base.uikit.toolbar.XToolBar toolBar;
    /**
     * Unlike the modifyPwd and forgotPayPwd groups, the voicePlay group has no arrow field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voicePlayLl;
    @NonNull
    public final androidx.legacy.widget.Space voicePlaySpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView voicePlayTitle;

    /**
     * Parameters follow the field declaration order, not the layout order, so the Impl must pass
     * them in exactly this sequence; _localFieldCount goes to ViewDataBinding as the number of
     * observed fields, which the Impl sets to 0.
     */
    public ActivitySecuritySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox adPersonalizedRecomCb
        , androidx.appcompat.widget.AppCompatImageView forgotPayPwdArr
        , androidx.constraintlayout.widget.ConstraintLayout forgotPayPwdLl
        , androidx.legacy.widget.Space forgotPayPwdSpace
        , androidx.appcompat.widget.AppCompatTextView forgotPayPwdTitle
        , androidx.appcompat.widget.AppCompatImageView modifyPwdArr
        , androidx.constraintlayout.widget.ConstraintLayout modifyPwdLl
        , androidx.legacy.widget.Space modifyPwdSpace
        , androidx.appcompat.widget.AppCompatTextView modifyPwdTitle
        , android.view.View statusBarTitle
        , com.tech.android.base.uikit.toolbar.XToolBar toolBar
        , androidx.constraintlayout.widget.ConstraintLayout voicePlayLl
        , androidx.legacy.widget.Space voicePlaySpace
        , androidx.appcompat.widget.AppCompatTextView voicePlayTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once here, so the references stay fixed for the life of the
        // binding.
        this.adPersonalizedRecomCb = adPersonalizedRecomCb;
        this.forgotPayPwdArr = forgotPayPwdArr;
        this.forgotPayPwdLl = forgotPayPwdLl;
        this.forgotPayPwdSpace = forgotPayPwdSpace;
        this.forgotPayPwdTitle = forgotPayPwdTitle;
        this.modifyPwdArr = modifyPwdArr;
        this.modifyPwdLl = modifyPwdLl;
        this.modifyPwdSpace = modifyPwdSpace;
        this.modifyPwdTitle = modifyPwdTitle;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
        this.voicePlayLl = voicePlayLl;
        this.voicePlaySpace = voicePlaySpace;
        this.voicePlayTitle = voicePlayTitle;
    }

}
