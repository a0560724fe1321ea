/*
 * Connects the card verification form to a CardVerifyMerViewModel through five observables: three
 * string fields and one flag bound two-way to the inputs and check box, and a second flag that
 * only enables the submit button. Each observable owns a dirty bit from 0x1 to 0x10, a new model
 * sets 0x20 and invalidateAll sets 0x40. executeBindings snapshots these bits, rereads only the
 * observables whose masks they hit, registers each one in its slot and pushes the values to the
 * views. The four inverse listeners run the other way, copying view edits into the same
 * observables, and are attached only on the invalidateAll pass.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

import binding.BindingIds;

public class ActivityCardVerifyMerBindingImpl extends ActivityCardVerifyMerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids cover the views without expressions, in slots 7 to 16; the six views with
        // expressions take slots 1 to 6 and the root takes slot 0, so mapBindings is asked for 17
        // entries.
        sViewsWithIds.put(R.id.status_bar_title, 7);
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.name_cl, 9);
        sViewsWithIds.put(R.id.name_title, 10);
        sViewsWithIds.put(R.id.id_card_cl, 11);
        sViewsWithIds.put(R.id.id_card_title, 12);
        sViewsWithIds.put(R.id.id_card_scan, 13);
        sViewsWithIds.put(R.id.bank_card_cl, 14);
        sViewsWithIds.put(R.id.bank_card_title, 15);
        sViewsWithIds.put(R.id.bank_card_scan, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on nameInput's text changes once its watcher is attached; the edit is dropped when
        // there is no model or bankCardNoField is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNoField.get()
            //         is viewModel.bankCardNoField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            com.dallanex.merchant.home.CardVerifyMerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankCardNoField != null
            boolean viewModelBankCardNoFieldJavaLangObjectNull = false;
            // viewModel.bankCardNoField
            androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNoField1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankCardNoField1 = viewModel.getBankCardNoField();

                viewModelBankCardNoFieldJavaLangObjectNull = (viewModelBankCardNoField1) != (null);
                if (viewModelBankCardNoFieldJavaLangObjectNull) {




                    // The set notifies slot 1, so the next pass sees 0x2 and writes the same text
                    // back into nameInput, which the setText adapter skips because the text is
                    // unchanged.
                    viewModelBankCardNoField1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to idCardInput in executeBindings; it copies that input's text into idCardNoField,
     * whose change sets 0x10 through slot 4.
     */
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardNoField.get()
            //         is viewModel.idCardNoField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardInput);
            // viewModel
            com.dallanex.merchant.home.CardVerifyMerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCardNoField != null
            boolean viewModelIdCardNoFieldJavaLangObjectNull = false;
            // viewModel.idCardNoField
            androidx.databinding.ObservableField<java.lang.String> viewModelIdCardNoField1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCardNoField1 = viewModel.getIdCardNoField();

                viewModelIdCardNoFieldJavaLangObjectNull = (viewModelIdCardNoField1) != (null);
                if (viewModelIdCardNoFieldJavaLangObjectNull) {




                    viewModelIdCardNoField1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the check box state into useCachedIdentity; that change sets 0x1, and the next pass
     * reapplies the enabled and visibility states the flag drives.
     */
    public androidx.databinding.InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.useCachedIdentity.get()
            //         is viewModel.useCachedIdentity.set((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // viewModel
            com.dallanex.merchant.home.CardVerifyMerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.useCachedIdentity
            androidx.databinding.ObservableBoolean viewModelUseCachedIdentity = null;
            // viewModel.useCachedIdentity != null
            boolean viewModelUseCachedIdentityJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUseCachedIdentity = viewModel.getUseCachedIdentity();

                viewModelUseCachedIdentityJavaLangObjectNull1 = (viewModelUseCachedIdentity) != (null);
                if (viewModelUseCachedIdentityJavaLangObjectNull1) {




                    viewModelUseCachedIdentity.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies bankCardInput's text into nameField, which marks 0x8 through slot 3; the pass that
     * follows writes nameField back into bankCardInput.
     */
    public androidx.databinding.InverseBindingListener bankCardInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameField.get()
            //         is viewModel.nameField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankCardInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameField != null
            boolean viewModelNameFieldJavaLangObjectNull = false;
            // viewModel
            com.dallanex.merchant.home.CardVerifyMerViewModel viewModel = mViewModel;
            // viewModel.nameField
            androidx.databinding.ObservableField<java.lang.String> viewModelNameField1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameField1 = viewModel.getNameField();

                viewModelNameFieldJavaLangObjectNull = (viewModelNameField1) != (null);
                if (viewModelNameFieldJavaLangObjectNull) {




                    viewModelNameField1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCardVerifyMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityCardVerifyMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 useCachedIdentity, 1 bankCardNoField, 2 the submit-enable flag,
        // 3 nameField and 4 idCardNoField, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dallanex.common.ui.view.CommonButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (View) bindings[7]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[8]
            );
        // Clears the tags of the root and of each view that executeBindings writes to, once each
        // has been captured.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.idCardInput.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bankCardInput.setTag(null);
        this.nameScanIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone appears in every mask of executeBindings, so the first pass reads all
                // five observables and attaches all four listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.home.CardVerifyMerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.home.CardVerifyMerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-observable mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // rereads every field without attaching the listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number used in updateRegistration; each handler sets its slot's
        // bit, from 0x1 for slot 0 up to 0x10 for slot 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUseCachedIdentity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBankCardNoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIdCardNoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUseCachedIdentity(androidx.databinding.ObservableBoolean ViewModelUseCachedIdentity, int fieldId) {
        // Only whole-object notifications, the kind that ObservableBoolean.set sends, mark the
        // bit; any other id is ignored and returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCardNoField(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCardNoField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCardNoField(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCardNoField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock makes a change that arrives mid-pass set new
            // bits for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallanex.merchant.home.CardVerifyMerViewModel viewModel = mViewModel;
        int viewModelUseCachedIdentityViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelBankCardNoFieldGet = null;
        boolean viewModelSubmitEnabledGet = false;
        java.lang.String viewModelNameFieldGet = null;
        boolean viewModelUseCachedIdentityGet = false;
        java.lang.String viewModelIdCardNoFieldGet = null;
        boolean viewModelUseCachedIdentityGetNot = false;
        androidx.databinding.ObservableBoolean viewModelUseCachedIdentity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNoField = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCardNoField = null;

        // 0x7f is the union of bits 0 to 6, so a pass with none of them set touches no view.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means useCachedIdentity, the model or invalidateAll. For example, ticking the
            // check box sets only 0x1, so 0x1 & 0x61 is nonzero and this block runs, while the
            // blocks for 0x62 through 0x70 are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCachedIdentity
                        viewModelUseCachedIdentity = viewModel.getUseCachedIdentity();
                    }
                    // Registering slot 0 even with a null observable removes the listener from the
                    // previous model's flag.
                    updateRegistration(0, viewModelUseCachedIdentity);


                    // With no model or no flag, viewModelUseCachedIdentityGet stays false, so the
                    // two inputs end up enabled and the scan icon visible.
                    if (viewModelUseCachedIdentity != null) {
                        // read viewModel.useCachedIdentity.get()
                        viewModelUseCachedIdentityGet = viewModelUseCachedIdentity.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelUseCachedIdentityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.useCachedIdentity.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelUseCachedIdentityViewINVISIBLEViewVISIBLE = ((viewModelUseCachedIdentityGet) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read !viewModel.useCachedIdentity.get()
                    viewModelUseCachedIdentityGetNot = !viewModelUseCachedIdentityGet;
            }
            // 0x62 means bankCardNoField, the model or invalidateAll; the string stays null when
            // the model or field is missing, and setText then receives that null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardNoField
                        viewModelBankCardNoField = viewModel.getBankCardNoField();
                    }
                    updateRegistration(1, viewModelBankCardNoField);


                    if (viewModelBankCardNoField != null) {
                        // read viewModel.bankCardNoField.get()
                        viewModelBankCardNoFieldGet = viewModelBankCardNoField.get();
                    }
            }
            // The submit flag comes from getVerifyEnabled; registering it in slot 2 makes its
            // later changes set 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getVerifyEnabled();
                    }
                    updateRegistration(2, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            // 0x68 covers nameField, whose value is what bankCardInput shows below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelNameField = viewModel.getNameField();
                    }
                    updateRegistration(3, viewModelNameField);


                    if (viewModelNameField != null) {
                        // read viewModel.nameField.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
            // 0x70 covers idCardNoField, whose value goes to idCardInput below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardNoField
                        viewModelIdCardNoField = viewModel.getIdCardNoField();
                    }
                    updateRegistration(4, viewModelIdCardNoField);


                    if (viewModelIdCardNoField != null) {
                        // read viewModel.idCardNoField.get()
                        viewModelIdCardNoFieldGet = viewModelIdCardNoField.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so each view is only touched when one of its
        // sources changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // nameInput displays bankCardNoField, the same field its inverse listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelBankCardNoFieldGet);
        }
        // The listeners are attached only when invalidateAll's bit is present; setViewModel's 0x20
        // never reaches this block, so the watchers installed on the first pass stay in place.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankCardInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardInputandroidTextAttrChanged);
        }
        // One flag drives four views: when useCachedIdentity is true, idCardInput and
        // bankCardInput are disabled, the check box is checked and nameScanIcon is INVISIBLE; when
        // it is false, the reverse holds.
        if ((dirtyFlags & 0x61L) != 0) {

            this.idCardInput.setEnabled(viewModelUseCachedIdentityGetNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelUseCachedIdentityGet);
            this.bankCardInput.setEnabled(viewModelUseCachedIdentityGetNot);
            this.nameScanIcon.setVisibility(viewModelUseCachedIdentityViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardInput, viewModelIdCardNoFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // bankCardInput displays nameField, the field that bankCardInputandroidTextAttrChanged
            // writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardInput, viewModelNameFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.useCachedIdentity
        flag 1 (0x2L): viewModel.bankCardNoField
        flag 2 (0x4L): viewModel.submitEnabled
        flag 3 (0x8L): viewModel.nameField
        flag 4 (0x10L): viewModel.idCardNoField
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings (invalidateAll)
        flag 7 (0x80L): viewModel.useCachedIdentity.get() is false
        flag 8 (0x100L): viewModel.useCachedIdentity.get() is true
    flag mapping end*/
}
