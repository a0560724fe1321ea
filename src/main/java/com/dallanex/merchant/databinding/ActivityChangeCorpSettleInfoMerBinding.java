/*
 * Declares the typed view references for its layout and the bindable
 * ChangeCorpSettleInfoMerViewModel, leaving setViewModel abstract for a subclass. The constructor
 * only forwards the binding component, root view and observable slot count to ViewDataBinding and
 * stores each view it receives. It reads nothing from the views and keeps no state of its own
 * beyond these references.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dallanex.merchant.home.ChangeCorpSettleInfoMerViewModel;

public abstract class ActivityChangeCorpSettleInfoMerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dallanex.common.ui.view.CommonButton confirmButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout corpNameContainer;
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout corpNameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView corpNameTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout legalPersonContainer;
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout legalPersonInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView legalPersonTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView legalPersonScanIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bankAccountContainer;
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout phoneInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bankAccountTitle;
    /**
     * Held separately from the binding root; which view it refers to depends entirely on what the
     * subclass passes for this parameter.
     */
    @NonNull
    public final android.widget.LinearLayout rootContentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout branchContainer;
    @NonNull
    public final com.dallanex.common.ui.view.InputItemLayout subNameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView branchTitle;
    @NonNull
    public final View statusBarTitle;
    @NonNull
    public final com.tech.android.base.uikit.toolbar.XToolBar toolBar;
    /**
     * Nothing in this class writes it, so it stays null until a subclass's setViewModel stores a
     * model here.
     */
    @Bindable
    public ChangeCorpSettleInfoMerViewModel mViewModel;
    /**
     * The subclass casts each slot of its bindings array in exactly this parameter order. Swapping
     * two parameters of the same type, such as two of the InputItemLayout inputs, would still
     * compile but attach the wrong views.
     */
    public ActivityChangeCorpSettleInfoMerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dallanex.common.ui.view.CommonButton confirmButton
        , android.widget.TextView titleText
        , android.widget.ImageView backIcon
        , androidx.appcompat.widget.AppCompatImageView helpIcon
        , androidx.constraintlayout.widget.ConstraintLayout corpNameContainer
        , com.dallanex.common.ui.view.InputItemLayout corpNameInput
        , androidx.appcompat.widget.AppCompatTextView corpNameTitle
        , androidx.constraintlayout.widget.ConstraintLayout legalPersonContainer
        , com.dallanex.common.ui.view.InputItemLayout legalPersonInput
        , androidx.appcompat.widget.AppCompatTextView legalPersonTitle
        , androidx.appcompat.widget.AppCompatImageView legalPersonScanIcon
        , androidx.constraintlayout.widget.ConstraintLayout bankAccountContainer
        , com.dallanex.common.ui.view.InputItemLayout phoneInput
        , androidx.appcompat.widget.AppCompatTextView bankAccountTitle
        , android.widget.LinearLayout rootContentLayout
        , androidx.constraintlayout.widget.ConstraintLayout branchContainer
        , com.dallanex.common.ui.view.InputItemLayout subNameInput
        , androidx.appcompat.widget.AppCompatTextView branchTitle
        , View statusBarTitle
        , com.tech.android.base.uikit.toolbar.XToolBar toolBar
    ) {
        // _localFieldCount goes to ViewDataBinding, which reserves one observer slot for each
        // field; this class does not use it further.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.corpNameContainer = corpNameContainer;
        this.corpNameInput = corpNameInput;
        this.corpNameTitle = corpNameTitle;
        this.legalPersonContainer = legalPersonContainer;
        this.legalPersonInput = legalPersonInput;
        this.legalPersonTitle = legalPersonTitle;
        this.legalPersonScanIcon = legalPersonScanIcon;
        this.bankAccountContainer = bankAccountContainer;
        this.phoneInput = phoneInput;
        this.bankAccountTitle = bankAccountTitle;
        this.rootContentLayout = rootContentLayout;
        this.branchContainer = branchContainer;
        this.subNameInput = subNameInput;
        this.branchTitle = branchTitle;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
    }
    /**
     * Left to the subclass, which decides how a new model is stored and when the views are
     * rebound.
     */
    public abstract void setViewModel(@Nullable ChangeCorpSettleInfoMerViewModel viewModel);
}
