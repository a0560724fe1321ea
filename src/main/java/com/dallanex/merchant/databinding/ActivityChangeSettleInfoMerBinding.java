/*
 * Declares the twenty view references and the bindable ChangeSettleInfoMerViewModel for a
 * settlement-info form layout. The constructor only stores the views it is handed. The Impl
 * subclass supplies those views from its mapped bindings array and implements setViewModel. Of
 * these views, the Impl attaches expressions only to submitButton and the four InputItemLayout
 * fields; the rest are only stored.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.merchant.home.ChangeSettleInfoMerViewModel;

public abstract class ActivityChangeSettleInfoMerBinding extends ViewDataBinding {
    
        /**
         * Its enabled state follows viewModel.canSubmit in the Impl.
         */
        @NonNull
        public final CommonButton submitButton;
        @NonNull
        public final TextView authBankCardDesc;
        @NonNull
        public final ImageView authBankCardIv;
        @NonNull
        public final AppCompatImageView authBankCardNameArr;
        @NonNull
        public final ConstraintLayout authBankCardNameCl;
        /**
         * Shows viewModel.bankName one way; edits are not copied back.
         */
        @NonNull
        public final InputItemLayout bankNameInput;
        @NonNull
        public final AppCompatTextView authBankCardNameTitle;
        @NonNull
        public final ConstraintLayout authBankCardNoCl;
        /**
         * Two-way with viewModel.cardNo, and enabled only while viewModel.holderNameFilled is
         * true.
         */
        @NonNull
        public final InputItemLayout cardNoInput;
        @NonNull
        public final AppCompatTextView authBankCardNoTitle;
        @NonNull
        public final AppCompatImageView authBankSubNameArr;
        @NonNull
        public final ConstraintLayout authBankSubNameCl;
        /**
         * Shows viewModel.holderName one way.
         */
        @NonNull
        public final InputItemLayout subNameInput;
        @NonNull
        public final AppCompatTextView authBankSubNameTitle;
        @NonNull
        public final LinearLayout authSettleInfoContentCl;
        @NonNull
        public final ConstraintLayout authSettlePhoneCl;
        /**
         * Two-way with viewModel.mobileNo.
         */
        @NonNull
        public final InputItemLayout phoneInput;
        @NonNull
        public final AppCompatTextView authSettlePhoneTitle;
        @NonNull
        public final View statusBarTitle;
        @NonNull
        public final XToolBar toolBar;
    

    /**
     * Written by the Impl's setViewModel. The Impl's inverse listeners read it when text changes,
     * so they must cope with it being null at that moment.
     */
    @Bindable
    public ChangeSettleInfoMerViewModel viewModel;

    /**
     * Parameter order must match the casts in the Impl's super call. For example, bankNameInput
     * arrives from slot 3 and cardNoInput from slot 2, and two InputItemLayouts swapped here would
     * pass the casts silently.
     */
    public ActivityChangeSettleInfoMerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButton submitButton
        , TextView authBankCardDesc
        , ImageView authBankCardIv
        , AppCompatImageView authBankCardNameArr
        , ConstraintLayout authBankCardNameCl
        , InputItemLayout bankNameInput
        , AppCompatTextView authBankCardNameTitle
        , ConstraintLayout authBankCardNoCl
        , InputItemLayout cardNoInput
        , AppCompatTextView authBankCardNoTitle
        , AppCompatImageView authBankSubNameArr
        , ConstraintLayout authBankSubNameCl
        , InputItemLayout subNameInput
        , AppCompatTextView authBankSubNameTitle
        , LinearLayout authSettleInfoContentCl
        , ConstraintLayout authSettlePhoneCl
        , InputItemLayout phoneInput
        , AppCompatTextView authSettlePhoneTitle
        , View statusBarTitle
        , XToolBar toolBar
    ) {
        // _localFieldCount sizes the observable listener slots; the Impl passes 7.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.authBankCardDesc = authBankCardDesc;
        this.authBankCardIv = authBankCardIv;
        this.authBankCardNameArr = authBankCardNameArr;
        this.authBankCardNameCl = authBankCardNameCl;
        this.bankNameInput = bankNameInput;
        this.authBankCardNameTitle = authBankCardNameTitle;
        this.authBankCardNoCl = authBankCardNoCl;
        this.cardNoInput = cardNoInput;
        this.authBankCardNoTitle = authBankCardNoTitle;
        this.authBankSubNameArr = authBankSubNameArr;
        this.authBankSubNameCl = authBankSubNameCl;
        this.subNameInput = subNameInput;
        this.authBankSubNameTitle = authBankSubNameTitle;
        this.authSettleInfoContentCl = authSettleInfoContentCl;
        this.authSettlePhoneCl = authSettlePhoneCl;
        this.phoneInput = phoneInput;
        this.authSettlePhoneTitle = authSettlePhoneTitle;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
    }

    /**
     * The Impl stores the model, marks bit 0x80 and requests a rebind that rereads all seven
     * observables.
     */
    public abstract void setViewModel(@Nullable ChangeSettleInfoMerViewModel viewModel);
}
