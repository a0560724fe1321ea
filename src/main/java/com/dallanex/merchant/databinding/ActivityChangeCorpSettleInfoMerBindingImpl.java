/*
 * Binds a settlement-info form to ChangeCorpSettleInfoMerViewModel using androidx data binding.
 * The constructor maps the inflated views into an array, clears their binding tags and calls
 * invalidateAll, which schedules executeBindings. Seven view-model observables are watched in
 * registration slots 0 to 6. A change in slot n sets bit 1<<n in mDirtyFlags, and setViewModel
 * sets 0x80; executeBindings then re-reads only the fields whose bits are set and pushes them to
 * the views. Two inverse listeners copy edits in legalPersonInput and subNameInput back into the
 * view model, so those two fields bind both ways.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.merchant.R;
import com.dallanex.merchant.home.ChangeCorpSettleInfoMerViewModel;

import binding.BindingIds;

public class ActivityChangeCorpSettleInfoMerBindingImpl extends ActivityChangeCorpSettleInfoMerBinding  {

    /**
     * Always null here, so mapBindings resolves no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 7 to 21 of the bindings array to views that carry an ID but no binding
     * expression; slots 0 to 6 hold the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slot 1 of the bindings array; executeBindings sets its text from viewModel.getTipText().
     */
    @NonNull
    public final TextView titleText2;
    // listeners
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Return path for legalPersonInput: its current text is stored into
        // viewModel.getBankCardNo(). A null view model or a null field silently drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNo.get()
            //         is viewModel.bankCardNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(legalPersonInput);
            // localize variables for thread safety
            // viewModel.bankCardNo != null
            boolean viewModelBankCardNoJavaLangObjectNull = false;
            // viewModel
            ChangeCorpSettleInfoMerViewModel viewModel = mViewModel;
            // viewModel.bankCardNo
            ObservableField<java.lang.String> viewModelBankCardNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same observable that executeBindings registers in slot 2 and copies
                // into legalPersonInput, so view and model stay in step in both directions.
                viewModelBankCardNo = viewModel.getBankCardNo();

                viewModelBankCardNoJavaLangObjectNull = (viewModelBankCardNo) != (null);
                if (viewModelBankCardNoJavaLangObjectNull) {




                    viewModelBankCardNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Paired with slot 4 in executeBindings, which pushes the same getPhoneNumber() field into
     * subNameInput; this listener closes that loop.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        // Fires when the text of subNameInput changes and copies it into viewModel.getPhoneNumber(). If
        // the view model or that field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subNameInput);
            // localize variables for thread safety
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangeCorpSettleInfoMerViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 22-element array, one entry per bound or ID-carrying
     * view, which the other constructor unpacks.
     */
    public ActivityChangeCorpSettleInfoMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, matching registration slots 0 to 6 used in
     * executeBindings.
     */
    public ActivityChangeCorpSettleInfoMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags were only needed so mapBindings could find these views; they are cleared before
        // the first binding pass.
        this.confirmButton.setTag(null);
        this.corpNameInput.setTag(null);
        this.legalPersonInput.setTag(null);
        this.phoneInput.setTag(null);
        this.subNameInput.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[1];
        this.titleText2.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Called last, so the first pass sees bit 0x100 and binds every field.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100 alone. Every per-field mask in executeBindings (0x181
     * to 0x1c0) contains 0x100, so the next pass re-reads all seven fields. That pass also
     * reinstalls the two text watchers, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mDirtyFlags means a pass is pending; the read uses the same lock as every
     * writer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingIds.viewModel is accepted; any other id returns false and changes nothing. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.home.ChangeCorpSettleInfoMerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every per-field mask, so the next pass re-reads all seven observables from
     * the new model and moves each registration to them. With null, every registration is cleared,
     * the texts become null and both enabled states become false.
     */
    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.home.ChangeCorpSettleInfoMerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot: slot n sets dirty bit 1<<n. For example, slot 4 holds
     * viewModel.getPhoneNumber() and sets 0x10. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankCardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSubName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getTipText(), shown in titleText2. Only an all-properties notification marks
     * bit 0x1; any other fieldId returns false and marks nothing.
     */
    public final boolean onChangeViewModelBankCardText(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCardText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getBankBranch(); bit 0x2 refreshes phoneInput's text.
     */
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getBankCardNo(); bit 0x4 refreshes legalPersonInput's text.
     */
    private boolean onChangeViewModelCardNo(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getSubmitEnabled(); bit 0x8 refreshes confirmButton's enabled state.
     */
    public final boolean onChangeViewModelConfirmEnabled(androidx.databinding.ObservableBoolean ViewModelConfirmEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getPhoneNumber(); bit 0x10 refreshes subNameInput's text.
     */
    private boolean onChangeViewModelSubName(androidx.databinding.ObservableField<java.lang.String> ViewModelSubName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getBankName(); bit 0x20 refreshes corpNameInput's text.
     */
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getConfirmEnabled(); bit 0x40 refreshes legalPersonInput's enabled state.
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next pass instead of being lost. Each block runs when its field bit, 0x80 or 0x100
     * is set. Example: if only getPhoneNumber() changes, dirtyFlags is 0x10, only the 0x190 blocks
     * match, and only subNameInput's text is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelConfirmEnabled = null;
        com.dallanex.merchant.home.ChangeCorpSettleInfoMerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNo = null;
        java.lang.String viewModelCardNoGet = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        java.lang.String viewModelBankCardTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        java.lang.String viewModelBankCardNoGet = null;
        boolean viewModelConfirmEnabledGet = false;
        java.lang.String viewModelHintTextGet = null;
        boolean viewModelSubmitEnabledGet = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.getTipText();
                    }
                    // Registration runs even when the view model is null, so an observable left
                    // over from a previous model is unregistered and stops marking bit 0x1.
                    updateRegistration(0, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNo
                        viewModelCardNo = viewModel.getBankBranch();
                    }
                    updateRegistration(1, viewModelCardNo);


                    if (viewModelCardNo != null) {
                        // read viewModel.cardNo.get()
                        viewModelCardNoGet = viewModelCardNo.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardNo
                        viewModelBankCardNo = viewModel.getBankCardNo();
                    }
                    updateRegistration(2, viewModelBankCardNo);


                    if (viewModelBankCardNo != null) {
                        // read viewModel.bankCardNo.get()
                        viewModelBankCardNoGet = viewModelBankCardNo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(3, viewModelSubmitEnabled);


                    // With a null model or field, this value stays false and confirmButton ends up
                    // disabled.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhoneNumber();
                    }
                    updateRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardText
                        viewModelBankCardText = viewModel.getBankName();
                    }
                    updateRegistration(5, viewModelBankCardText);


                    if (viewModelBankCardText != null) {
                        // read viewModel.bankCardText.get()
                        viewModelBankCardTextGet = viewModelBankCardText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEnabled
                        viewModelConfirmEnabled = viewModel.getConfirmEnabled();
                    }
                    updateRegistration(6, viewModelConfirmEnabled);


                    if (viewModelConfirmEnabled != null) {
                        // read viewModel.confirmEnabled.get()
                        viewModelConfirmEnabledGet = viewModelConfirmEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            this.confirmButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // corpNameInput is one-way: it shows getBankName(), and no watcher copies its edits
            // back.
            TextViewBindingAdapter.setText(this.corpNameInput, viewModelBankCardTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // legalPersonInput gets its enabled state from bit 0x40 and its text from bit 0x4, and
            // the two are updated independently.
            this.legalPersonInput.setEnabled(viewModelConfirmEnabledGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.legalPersonInput, viewModelBankCardNoGet);
        }
        // Watchers are attached only for bit 0x100, so a later setViewModel keeps the ones already
        // installed. They forward edits through firstInputListener and secondInputListener.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.legalPersonInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.subNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // phoneInput shows getBankBranch() and has no inverse listener, so its edits are not
            // written back.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelCardNoGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.subNameInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null field or view model gives titleText2 null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelHintTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel.cardNo
        flag 2 (0x4L): viewModel.bankCardNo
        flag 3 (0x8L): viewModel.submitEnabled
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.bankCardText
        flag 6 (0x40L): viewModel.confirmEnabled
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
