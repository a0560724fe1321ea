/*
 * Declares the typed view references for the card verification layout and the bindable
 * CardVerifyMerViewModel. ActivityCardVerifyMerBindingImpl creates it with views cast from its
 * mapped bindings array and implements setViewModel; this class only stores what it is given.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dallanex.merchant.home.CardVerifyMerViewModel;

public abstract class ActivityCardVerifyMerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The subclass enables it from the observable returned by the model's getVerifyEnabled.
     */
    @NonNull
    public final com.dallanex.common.ui.view.CommonButton submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bankCardContainer;
    /**
     * The subclass binds this input two-way to the view model's bankCardNoField.
     */
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout nameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bankCardScanIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bankCardTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout idCardContainer;
    /**
     * Bound two-way to idCardNoField, and disabled while useCachedIdentity is true.
     */
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout idCardInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView idCardScanIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idCardTitle;
    /**
     * Its checked state mirrors useCachedIdentity in both directions.
     */
    @NonNull
    public final android.widget.CheckBox agreeCheckBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nameContainer;
    /**
     * The subclass binds this input two-way to the view model's nameField and disables it while
     * useCachedIdentity is true.
     */
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout bankCardInput;
    /**
     * Made INVISIBLE, so it keeps its layout space, while useCachedIdentity is true.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nameScanIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameTitle;
    @NonNull
    public final View statusBarTitle;
    @NonNull
    public final com.tech.android.base.uikit.toolbar.XToolBar toolBar;
    /**
     * Holds the model passed to setViewModel; the subclass reads it on each binding pass and in
     * its inverse listeners, so it may be null until a model is set.
     */
    @Bindable
    public CardVerifyMerViewModel mViewModel;
    /**
     * The subclass casts each slot of its bindings array in exactly this parameter order, so
     * adding or moving a view means changing both lists together; swapping two parameters of the
     * same type would still compile but attach the wrong views.
     */
    public ActivityCardVerifyMerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dallanex.common.ui.view.CommonButton submitButton
        , androidx.constraintlayout.widget.ConstraintLayout bankCardContainer
        , com.dallanex.common.ui.view.InputItemLayout nameInput
        , androidx.appcompat.widget.AppCompatImageView bankCardScanIcon
        , androidx.appcompat.widget.AppCompatTextView bankCardTitle
        , androidx.constraintlayout.widget.ConstraintLayout idCardContainer
        , com.dallanex.common.ui.view.InputItemLayout idCardInput
        , androidx.appcompat.widget.AppCompatImageView idCardScanIcon
        , androidx.appcompat.widget.AppCompatTextView idCardTitle
        , android.widget.CheckBox agreeCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout nameContainer
        , com.dallanex.common.ui.view.InputItemLayout bankCardInput
        , androidx.appcompat.widget.AppCompatImageView nameScanIcon
        , androidx.appcompat.widget.AppCompatTextView nameTitle
        , View statusBarTitle
        , com.tech.android.base.uikit.toolbar.XToolBar toolBar
    ) {
        // The subclass passes 5, one observer slot for each observable of the view model that the
        // layout uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.bankCardContainer = bankCardContainer;
        this.nameInput = nameInput;
        this.bankCardScanIcon = bankCardScanIcon;
        this.bankCardTitle = bankCardTitle;
        this.idCardContainer = idCardContainer;
        this.idCardInput = idCardInput;
        this.idCardScanIcon = idCardScanIcon;
        this.idCardTitle = idCardTitle;
        this.agreeCheckBox = agreeCheckBox;
        this.nameContainer = nameContainer;
        this.bankCardInput = bankCardInput;
        this.nameScanIcon = nameScanIcon;
        this.nameTitle = nameTitle;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
    }
    /**
     * Implemented by the subclass, which also marks the model bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CardVerifyMerViewModel viewModel);
}
