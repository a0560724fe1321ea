/*
 * Binds a ChangeSettleInfoMerViewModel to the settlement form. Seven observables drive the title
 * text, the bank name, holder name, card number and phone inputs, the card-number input's enabled
 * state and the submit button's enabled state. Two inverse listeners copy edits of the card-number
 * and phone inputs back into cardNo and mobileNo. In dirtyFlags, bits 0x1 to 0x40 mark local
 * fields 0 to 6, 0x80 marks a new model and 0x100 a full invalidation. Setters and onFieldChange
 * only OR bits and request a rebind, and executeBindings takes and clears the bits and updates
 * just the matching views.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.merchant.R;

import binding.BindingIds;

public class ActivityChangeSettleInfoMerBindingImpl extends ActivityChangeSettleInfoMerBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 21 are views with an id but no expression. Slots 0 to 6 hold the root and the six
     * bound views, which gives the 22 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_title, 7);
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.auth_bank_card_iv, 9);
        sViewsWithIds.put(R.id.auth_bank_card_desc, 10);
        sViewsWithIds.put(R.id.auth_settle_info_content_cl, 11);
        sViewsWithIds.put(R.id.auth_bank_card_no_cl, 12);
        sViewsWithIds.put(R.id.auth_bank_card_no_title, 13);
        sViewsWithIds.put(R.id.auth_bank_card_name_cl, 14);
        sViewsWithIds.put(R.id.auth_bank_card_name_title, 15);
        sViewsWithIds.put(R.id.auth_bank_card_name_arr, 16);
        sViewsWithIds.put(R.id.auth_bank_sub_name_cl, 17);
        sViewsWithIds.put(R.id.auth_bank_sub_name_title, 18);
        sViewsWithIds.put(R.id.auth_bank_sub_name_arr, 19);
        sViewsWithIds.put(R.id.auth_settle_phone_cl, 20);
        sViewsWithIds.put(R.id.auth_settle_phone_title, 21);
    }
    /**
     * rootLayout (slot 0) and titleText (slot 1) exist only in this class; titleText shows
     * viewModel.changeTip.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Copies cardNoInput's text into viewModel.cardNo on every change, looking the model up at
     * that moment, so a null model or field drops the text. The write returns as slot 2 (bit 0x4),
     * and the next pass calls setText with the same text, which the adapter skips.
     */
    public InverseBindingListener bankCardNoListener =new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNo.get()
            //         is viewModel.cardNo.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(cardNoInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNo != null
            boolean viewModelCardNoJavaLangObjectNull = false;
            // viewModel.cardNo
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNo = null;
            com.dallanex.merchant.home.ChangeSettleInfoMerViewModel viewModel = ActivityChangeSettleInfoMerBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNo = viewModel.getCardNo();

                viewModelCardNoJavaLangObjectNull = (viewModelCardNo) != (null);
                if (viewModelCardNoJavaLangObjectNull) {




                    viewModelCardNo.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for phoneInput into viewModel.mobileNo; the write returns as slot 4 (bit 0x10).
     */
    public InverseBindingListener settlePhoneListener =new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNo.get()
            //         is viewModel.mobileNo.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileNo != null
            boolean viewModelMobileNoJavaLangObjectNull = false;
            // viewModel.mobileNo
            androidx.databinding.ObservableField<java.lang.String> viewModelMobileNo = null;
            com.dallanex.merchant.home.ChangeSettleInfoMerViewModel viewModel = ActivityChangeSettleInfoMerBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileNo = viewModel.getMobileNo();

                viewModelMobileNoJavaLangObjectNull = (viewModelMobileNo) != (null);
                if (viewModelMobileNoJavaLangObjectNull) {




                    viewModelMobileNo.set(text);
                }
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x100, and the field is
     * only touched under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ActivityChangeSettleInfoMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array that the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityChangeSettleInfoMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6). The casts follow the base constructor's
        // order: slot 6 is submitButton, slot 3 bankNameInput, slot 2 cardNoInput, slot 4
        // subNameInput and slot 5 phoneInput.
        super(bindingComponent, root, 7
            , (com.dallanex.common.ui.view.CommonButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[7]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.bankNameInput.setTag(null);
        this.cardNoInput.setTag(null);
        this.subNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this single bit forces a
                // complete pass.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false with no state change.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.home.ChangeSettleInfoMerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.home.ChangeSettleInfoMerViewModel ViewModel) {
        // 0x80 is also in every section mask, so a new model rereads all seven observables. With a
        // null model every text becomes null and both enabled states become false.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. Slot 0 (changeTip, via markBankDirty) sets 0x1, and slot 6
        // (holderNameFilled, via markUnbindEnabledDirty) sets 0x40. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return markBankDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markSubNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markNoDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return markSubmitDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return markPhoneDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markTitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return markUnbindEnabledDirty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BindingIds.all notification marks the slot; any other field id returns false and sets
     * nothing.
     */
    private boolean markBankDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, holderName, bit 0x2.
     */
    private boolean markSubNameDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelHolderName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, cardNo, bit 0x4; it is also reached after bankCardNoListener writes.
     */
    private boolean markNoDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, canSubmit, bit 0x8.
     */
    private boolean markSubmitDirty(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, mobileNo, bit 0x10.
     */
    private boolean markPhoneDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNo, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bankName, bit 0x20.
     */
    private boolean markTitleDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelChangeTip, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, holderNameFilled, bit 0x40, which gates cardNoInput's enabled state.
     */
    private boolean markUnbindEnabledDirty(androidx.databinding.ObservableBoolean ViewModelHolderNameFilled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass leaves a bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelChangeTip = null;
        java.lang.String viewModelChangeTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderName = null;
        java.lang.String viewModelHolderNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNo = null;
        java.lang.String viewModelCardNoGet = null;
        com.dallanex.merchant.home.ChangeSettleInfoMerViewModel viewModel = this.viewModel;

        boolean viewModelHolderNameFilledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHolderNameFilled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileNo = null;
        java.lang.String viewModelMobileNoGet = null;
        androidx.databinding.ObservableBoolean viewModelCanSubmit = null;
        boolean viewModelCanSubmitGet = false;

        // 0x1ff covers bits 0x1 to 0x100; if none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is changeTip (0x1), plus a new model (0x80), plus a full pass (0x100).
            if ((dirtyFlags & 0x181L) != 0) {


                    // read viewModel.changeTip
                    viewModelChangeTip = null;
                if ((viewModel) != (null)) {
                    viewModelChangeTip = viewModel.getChangeTip();
                }
                // Re-registering slot 0 each time ties it to the current model's field. A null
                // model registers null, so the old field stops reporting.
                updateRegistration(0, viewModelChangeTip);


                if ((viewModelChangeTip) != (null)) {
                    // read viewModel.changeTip.get()
                    viewModelChangeTipGet = viewModelChangeTip.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel.holderName
                    viewModelHolderName = null;
                if ((viewModel) != (null)) {
                    viewModelHolderName = viewModel.getHolderName();
                }
                updateRegistration(1, viewModelHolderName);


                if ((viewModelHolderName) != (null)) {
                    // read viewModel.holderName.get()
                    viewModelHolderNameGet = viewModelHolderName.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel.cardNo
                    viewModelCardNo = null;
                if ((viewModel) != (null)) {
                    viewModelCardNo = viewModel.getCardNo();
                }
                updateRegistration(2, viewModelCardNo);


                if ((viewModelCardNo) != (null)) {
                    // read viewModel.cardNo.get()
                    viewModelCardNoGet = viewModelCardNo.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel.canSubmit
                    viewModelCanSubmit = null;
                if ((viewModel) != (null)) {
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                updateRegistration(3, viewModelCanSubmit);


                if ((viewModelCanSubmit) != (null)) {
                    // read viewModel.canSubmit.get()
                    viewModelCanSubmitGet = viewModelCanSubmit.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel.mobileNo
                    viewModelMobileNo = null;
                if ((viewModel) != (null)) {
                    viewModelMobileNo = viewModel.getMobileNo();
                }
                updateRegistration(4, viewModelMobileNo);


                if ((viewModelMobileNo) != (null)) {
                    // read viewModel.mobileNo.get()
                    viewModelMobileNoGet = viewModelMobileNo.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read viewModel.bankName
                    viewModelBankName = null;
                if ((viewModel) != (null)) {
                    viewModelBankName = viewModel.getBankName();
                }
                updateRegistration(5, viewModelBankName);


                if ((viewModelBankName) != (null)) {
                    // read viewModel.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
            }
            // Example: the model sets holderNameFilled to true, so slot 6 marks 0x40. 0x40 & 0x1c0
            // is nonzero while every other mask misses, so this pass only rereads the flag and
            // enables cardNoInput.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read viewModel.holderNameFilled
                    viewModelHolderNameFilled = null;
                if ((viewModel) != (null)) {
                    viewModelHolderNameFilled = viewModel.getHolderNameFilled();
                }
                updateRegistration(6, viewModelHolderNameFilled);


                if ((viewModelHolderNameFilled) != (null)) {
                    // read viewModel.holderNameFilled.get()
                    viewModelHolderNameFilledGet = viewModelHolderNameFilled.get();
                }
            }
        }
        // Each view update reuses the mask of its read, so views are only touched when their value
        // was recomputed.
        if ((dirtyFlags & 0x188L) != 0) {

            this.submitButton.setEnabled(viewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameInput, viewModelBankNameGet);
        }
        // cardNoInput stays disabled while holderNameFilled is false or missing, yet its text and
        // watcher are still set.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.cardNoInput.setEnabled(viewModelHolderNameFilledGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoInput, viewModelCardNoGet);
        }
        // Watchers are attached only on a full pass. The listeners read this.viewModel when text
        // changes, so a model swapped via 0x80 is still followed.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNoInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settlePhoneListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNameInput, viewModelHolderNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelMobileNoGet);
        }
        // titleText shows changeTip, which is null until a model with a non-null changeTip is
        // bound.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelChangeTipGet);
        }
    }
}
