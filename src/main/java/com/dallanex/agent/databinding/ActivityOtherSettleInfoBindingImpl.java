/*
 * Binds a settlement-info form to an AddOtherSettleInfoViewModel in both directions. Five text
 * inputs show the view model's string fields, and the text a user types is written back through
 * InverseBindingListener instances that are attached as text watchers. Four ObservableBoolean
 * values from the view model set the enabled state of three inputs and the submit button. Pending
 * work is kept as bits in mDirtyFlags: setViewModel, observable callbacks and invalidateAll set
 * bits, and executeBindings reads and clears them, re-registers the observables and updates only
 * the views whose bits were set.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dallanex.agent.prof.AddOtherSettleInfoViewModel;

import agent.BR;

public class ActivityOtherSettleInfoBindingImpl extends ActivityOtherSettleInfoBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 31 are found by id here.
        // Slots 0 to 6 (the root layout, five InputItemLayout inputs and the CommonButton) come
        // from binding tags in the layout, so a new id added here must use a slot of 32 or more
        // only if the array size in the constructor grows with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallanex.agent.R.id.status_bar_title, 7);
        sViewsWithIds.put(com.dallanex.agent.R.id.tool_bar, 8);
        sViewsWithIds.put(com.dallanex.agent.R.id.settle_img_ll, 9);
        sViewsWithIds.put(com.dallanex.agent.R.id.img_id_card_front, 10);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_id_card_front_desc, 11);
        sViewsWithIds.put(com.dallanex.agent.R.id.img_id_card_back, 12);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_id_card_back_desc, 13);
        sViewsWithIds.put(com.dallanex.agent.R.id.iv_bank_card, 14);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_bank_card_front_desc, 15);
        sViewsWithIds.put(com.dallanex.agent.R.id.img_auth_letter_authorization, 16);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_auth_letter_authorization_desc, 17);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_check_example, 18);
        sViewsWithIds.put(com.dallanex.agent.R.id.settle_info_ll, 19);
        sViewsWithIds.put(com.dallanex.agent.R.id.settle_name_ll, 20);
        sViewsWithIds.put(com.dallanex.agent.R.id.settle_name_title, 21);
        sViewsWithIds.put(com.dallanex.agent.R.id.settle_idcard_no_ll, 22);
        sViewsWithIds.put(com.dallanex.agent.R.id.settle_idcard_no_title, 23);
        sViewsWithIds.put(com.dallanex.agent.R.id.bank_card_no_ll, 24);
        sViewsWithIds.put(com.dallanex.agent.R.id.bank_card_no_title, 25);
        sViewsWithIds.put(com.dallanex.agent.R.id.bank_card_no_scan, 26);
        sViewsWithIds.put(com.dallanex.agent.R.id.bank_card_name_ll, 27);
        sViewsWithIds.put(com.dallanex.agent.R.id.bank_card_name_title, 28);
        sViewsWithIds.put(com.dallanex.agent.R.id.bank_card_name_arr, 29);
        sViewsWithIds.put(com.dallanex.agent.R.id.phone_num_ll, 30);
        sViewsWithIds.put(com.dallanex.agent.R.id.phone_num_title, 31);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public InverseBindingListener bankNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.get()
            //         is viewModel.bankName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankNameInput);
            // Reads mViewModel once into a local, so the null check and the use below see the same
            // object even if setViewModel runs in between.
            AddOtherSettleInfoViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.bankName
                androidx.databinding.ObservableField<java.lang.String> viewModelBankName = viewModel.getBankName();
                if ((viewModelBankName) != (null)) {
                    viewModelBankName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as bankNameTextListener: copies bankAccountNoInput's text into
     * viewModel.bankAccountNo and sets bit 0x40 through the field's callback.
     */
    public InverseBindingListener bankAccountNoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccountNo.get()
            //         is viewModel.bankAccountNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankAccountNoInput);
            AddOtherSettleInfoViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.bankAccountNo
                androidx.databinding.ObservableField<java.lang.String> viewModelBankAccountNo = viewModel.getBankAccountNo();
                if ((viewModelBankAccountNo) != (null)) {
                    viewModelBankAccountNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies prePhoneInput's text into viewModel.prePhone; the resulting callback sets bit 0x20.
     */
    public InverseBindingListener prePhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prePhone.get()
            //         is viewModel.prePhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(prePhoneInput);
            AddOtherSettleInfoViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.prePhone
                androidx.databinding.ObservableField<java.lang.String> viewModelPrePhone = viewModel.getPrePhone();
                if ((viewModelPrePhone) != (null)) {
                    viewModelPrePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies identityNoInput's text into viewModel.identityNo; the resulting callback sets bit
     * 0x2.
     */
    public InverseBindingListener identityNoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identityNo.get()
            //         is viewModel.identityNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identityNoInput);
            AddOtherSettleInfoViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.identityNo
                androidx.databinding.ObservableField<java.lang.String> viewModelIdentityNo = viewModel.getIdentityNo();
                if ((viewModelIdentityNo) != (null)) {
                    viewModelIdentityNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies accountNameInput's text into viewModel.accountName; the resulting callback sets bit
     * 0x8.
     */
    public InverseBindingListener accountNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName.get()
            //         is viewModel.accountName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNameInput);
            AddOtherSettleInfoViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.accountName
                androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = viewModel.getAccountName();
                if ((viewModelAccountName) != (null)) {
                    viewModelAccountName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 32-slot array, slots 0 to 31, using
     * the layout tags and sViewsWithIds, then hands the array to the second constructor.
     */
    public ActivityOtherSettleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityOtherSettleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable registrations this binding keeps, local field ids 0 to
        // 8, which updateRegistration and onFieldChange use. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 9
            , (com.dallanex.common.ui.view.CommonButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[7]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags the layout put on the bound views, leaving their tags free once
        // the views are mapped.
        this.submitButton.setTag(null);
        this.bankNameInput.setTag(null);
        this.bankAccountNoInput.setTag(null);
        // Slot 0 is the root LinearLayout. It is stored in this class's own field rather than
        // passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prePhoneInput.setTag(null);
        this.identityNoInput.setTag(null);
        this.accountNameInput.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x400 and schedules a pass, so the first executeBindings reads every field and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x400 alone is
                // enough because every read and update mask in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set. There are no included bindings to ask, because
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell the
        // variable was not used.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallanex.agent.prof.AddOtherSettleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.agent.prof.AddOtherSettleInfoViewModel viewModel) {
        // Stores the model, then sets bit 0x200. Every read mask contains 0x200, so the next pass
        // re-reads all nine observables from the new model and re-registers them, which drops the
        // old model's registrations. The rebind is requested, not run here.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding see that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 bankNoFilled, 1
        // identityNo, 2 idFilled, 3 accountName, 4 nameFilled, 5 prePhone, 6 bankAccountNo, 7
        // bankName, 8 submitEnabled. Returning true makes the base class request a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankAccountNoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIdentityNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityNoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountNameEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPrePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBankAccountNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCheckResultEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBankAccountNoEnable(androidx.databinding.ObservableBoolean ViewModelBankAccountNoEnable, int fieldId) {
        // Only a notification whose fieldId equals BR.all sets bit 0x1 and returns true. Any other
        // fieldId returns false and leaves the flags unchanged.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read identityNo and call setText on identityNoInput.
     */
    private boolean onChangeViewModelIdentityNo(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityNo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read idFilled and set identityNoInput's enabled state.
     */
    public final boolean onChangeViewModelIdentityNoEnable(androidx.databinding.ObservableBoolean ViewModelIdentityNoEnable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes accountNameInput's text on the next pass.
     */
    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes accountNameInput's enabled state on the next pass.
     */
    public final boolean onChangeViewModelAccountNameEnable(androidx.databinding.ObservableBoolean ViewModelAccountNameEnable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes prePhoneInput's text on the next pass.
     */
    private boolean onChangeViewModelPrePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPrePhone, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes bankAccountNoInput's text on the next pass.
     */
    private boolean onChangeViewModelBankAccountNo(androidx.databinding.ObservableField<java.lang.String> ViewModelBankAccountNo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes bankNameInput's text on the next pass.
     */
    private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes submitButton's enabled state on the next pass.
     */
    public final boolean onChangeViewModelCheckResultEnable(androidx.databinding.ObservableBoolean ViewModelCheckResultEnable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock the setters use. A bit set by a callback
        // after this point stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. If the view model or a field is null, a view gets null
        // text or is disabled. Example: setViewModel(null) sets bit 0x200, each block registers
        // null (which unregisters the old observable), and every update runs with null text and
        // false, disabling all three bound inputs and the submit button.
        androidx.databinding.ObservableBoolean viewModelBankAccountNoEnableObj = null;
        androidx.databinding.ObservableBoolean viewModelIdentityNoEnableObj = null;
        androidx.databinding.ObservableBoolean viewModelAccountNameEnableObj = null;
        androidx.databinding.ObservableBoolean viewModelCheckResultEnableObj = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentityNoObj = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNameObj = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrePhoneObj = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankAccountNoObj = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankNameObj = null;
        boolean viewModelBankAccountNoEnableGet = false;
        boolean viewModelIdentityNoEnableGet = false;
        boolean viewModelAccountNameEnableGet = false;
        boolean viewModelCheckResultEnableGet = false;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelPrePhoneGet = null;
        java.lang.String viewModelIdentityNoGet = null;
        java.lang.String viewModelAccountNameGet = null;
        java.lang.String viewModelBankAccountNoGet = null;
        // viewModel
        com.dallanex.agent.prof.AddOtherSettleInfoViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits, so when no bit is set the reads are skipped entirely.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each mask is 0x600 (model replaced or invalidate all) plus one observable's bit.
                // For example, 0x601 is 0x400 | 0x200 | 0x1.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bankAccountNoEnable
                            viewModelBankAccountNoEnableObj = viewModel.getBankNoFilled();
                        }
                        // Runs even when the observable is null, so a registration left over from
                        // an earlier model is replaced or dropped and can no longer set bit 0x1.
                        updateRegistration(0, viewModelBankAccountNoEnableObj);


                        if (viewModelBankAccountNoEnableObj != null) {
                            // read viewModel.bankAccountNoEnable.get()
                            viewModelBankAccountNoEnableGet = viewModelBankAccountNoEnableObj.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identityNo
                            viewModelIdentityNoObj = viewModel.getIdentityNo();
                        }
                        // Registration id 1 ties identityNo to case 1 of onFieldChange.
                        updateRegistration(1, viewModelIdentityNoObj);


                        if (viewModelIdentityNoObj != null) {
                            // read viewModel.identityNo.get()
                            viewModelIdentityNoGet = viewModelIdentityNoObj.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identityNoEnable
                            viewModelIdentityNoEnableObj = viewModel.getIdFilled();
                        }
                        // Registration id 2 ties the value from getIdFilled to case 2 of
                        // onFieldChange.
                        updateRegistration(2, viewModelIdentityNoEnableObj);


                        if (viewModelIdentityNoEnableObj != null) {
                            // read viewModel.identityNoEnable.get()
                            viewModelIdentityNoEnableGet = viewModelIdentityNoEnableObj.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountName
                            viewModelAccountNameObj = viewModel.getAccountName();
                        }
                        updateRegistration(3, viewModelAccountNameObj);


                        if (viewModelAccountNameObj != null) {
                            // read viewModel.accountName.get()
                            viewModelAccountNameGet = viewModelAccountNameObj.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountNameEnable
                            viewModelAccountNameEnableObj = viewModel.getNameFilled();
                        }
                        // Registration id 4 ties the value from getNameFilled to case 4 of
                        // onFieldChange.
                        updateRegistration(4, viewModelAccountNameEnableObj);


                        if (viewModelAccountNameEnableObj != null) {
                            // read viewModel.accountNameEnable.get()
                            viewModelAccountNameEnableGet = viewModelAccountNameEnableObj.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.prePhone
                            viewModelPrePhoneObj = viewModel.getPrePhone();
                        }
                        updateRegistration(5, viewModelPrePhoneObj);


                        if (viewModelPrePhoneObj != null) {
                            // read viewModel.prePhone.get()
                            viewModelPrePhoneGet = viewModelPrePhoneObj.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bankAccountNo
                            viewModelBankAccountNoObj = viewModel.getBankAccountNo();
                        }
                        updateRegistration(6, viewModelBankAccountNoObj);


                        if (viewModelBankAccountNoObj != null) {
                            // read viewModel.bankAccountNo.get()
                            viewModelBankAccountNoGet = viewModelBankAccountNoObj.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bankName
                            viewModelBankNameObj = viewModel.getBankName();
                        }
                        updateRegistration(7, viewModelBankNameObj);


                        if (viewModelBankNameObj != null) {
                            // read viewModel.bankName.get()
                            viewModelBankNameGet = viewModelBankNameObj.get();
                        }
                }
                // Example: a set on submitEnabled triggers case 8 and sets 0x100. The pass sees
                // dirtyFlags 0x100, so only this read block and the submitButton update run, and
                // all other blocks are skipped.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkResultEnable
                            viewModelCheckResultEnableObj = viewModel.getSubmitEnabled();
                        }
                        updateRegistration(8, viewModelCheckResultEnableObj);


                        if (viewModelCheckResultEnableObj != null) {
                            // read viewModel.checkResultEnable.get()
                            viewModelCheckResultEnableGet = viewModelCheckResultEnableObj.get();
                        }
                }
        }
        // The update masks match the read masks, so a view is written only when its value was read
        // in this pass; otherwise its local would still hold the default null or false.
        if ((dirtyFlags & 0x700L) != 0) {

                this.submitButton.setEnabled(viewModelCheckResultEnableGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameInput, viewModelBankNameGet);
        }
        // Watchers are attached only when bit 0x400 is set, which happens after construction or an
        // explicit invalidateAll. Replacing the view model sets only 0x200 and keeps the watchers,
        // which look up mViewModel when each edit happens.
        if ((dirtyFlags & 0x400L) != 0) {
            // two-way binding: write edited text back into the view model

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankNameTextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankAccountNoInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankAccountNoTextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prePhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prePhoneTextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identityNoInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, identityNoTextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNameTextListener);
        }
        // bankAccountNoInput's enabled state follows getBankNoFilled through bit 0x1.
        if ((dirtyFlags & 0x601L) != 0) {

                this.bankAccountNoInput.setEnabled(viewModelBankAccountNoEnableGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountNoInput, viewModelBankAccountNoGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prePhoneInput, viewModelPrePhoneGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                this.identityNoInput.setEnabled(viewModelIdentityNoEnableGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityNoInput, viewModelIdentityNoGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.accountNameInput.setEnabled(viewModelAccountNameEnableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameInput, viewModelAccountNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewModel.bankAccountNoEnable
        flag 1 (0x2): viewModel.identityNo
        flag 2 (0x4): viewModel.identityNoEnable
        flag 3 (0x8): viewModel.accountName
        flag 4 (0x10): viewModel.accountNameEnable
        flag 5 (0x20): viewModel.prePhone
        flag 6 (0x40): viewModel.bankAccountNo
        flag 7 (0x80): viewModel.bankName
        flag 8 (0x100): viewModel.checkResultEnable
        flag 9 (0x200): viewModel
        flag 10 (0x400): invalidate all
    flag mapping end*/
}
