/*
 * Declares the view fields of a layout with a button, two texts and a back image, plus a bindable
 * BtnAvailableVM field. The implementing subclass fills the views from its bindings array.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.viewmodel.BtnAvailableVM;

public abstract class ActivityBindPosMerSuccBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionBindPhone;
    @NonNull
    public final TextView bindPhoneTitle;
    @NonNull
    public final TextView bindPosMerSucc;
    /**
     * The subclass's setViewModel assigns this field. This class declares no abstract setter for
     * it, so callers reach it through the subclass or through setVariable.
     */
    @Bindable
    public BtnAvailableVM mViewModel;
    @NonNull
    public final ImageView ivActionBack;

    public ActivityBindPosMerSuccBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionBindPhone
        , TextView bindPhoneTitle
        , TextView bindPosMerSucc
        , ImageView ivActionBack
    ) {
        // The local field count goes straight to ViewDataBinding, and each view is stored as the
        // subclass passes it, already cast from its array slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBindPhone = actionBindPhone;
        this.bindPhoneTitle = bindPhoneTitle;
        this.bindPosMerSucc = bindPosMerSucc;
        this.ivActionBack = ivActionBack;
    }
}
