/*
 * Binds a form of two text inputs and a submit button to a BtnAvailableVM in both directions.
 * executeBindings copies viewModel.idNumber into phoneInput, viewModel.loginPassword into
 * codeInput, and viewModel.idEnabled into the enabled state of submitBtn. The two
 * InverseBindingListener fields write edited text back into the same ObservableFields. Observables
 * are registered in local slots 0 to 2, and each slot, the model and the initial pass has its own
 * bit in mDirtyFlags. setViewModel, invalidateAll and the onFieldChange handlers set those bits
 * under the object lock, and executeBindings takes and clears them, then updates only the views
 * whose mask matches.
 */
package com.dallanex.linkageplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallanex.linkageplus.R;

public class ActivityBindPosMerBindingImpl extends ActivityBindPosMerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings looks up views that have no binding expressions by resource id and puts each
        // one in the slot given here: slots 4 to 6. Slot 0 is the root, and slots 1 to 3 are the
        // bound views, which the library finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_action_back, 4);
        sViewsWithIds.put(R.id.bind_phone_title, 5);
        sViewsWithIds.put(R.id.tv_tip_desc, 6);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inputOneListener = new InverseBindingListener() {
        // The watcher attached to phoneInput in executeBindings calls this after each text change,
        // and it copies the current text into viewModel.idNumber. If mViewModel or its idNumber is
        // null, the typed text stays only in the view and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumber.get()
            //         is viewModel.idNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.idNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallanex.common.viewmodel.BtnAvailableVM viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Example: typing "13" sets idNumber to "13". The observable reports through
            // onFieldChange with slot 2, which sets bit 0x4, and the next executeBindings writes
            // "13" back to phoneInput. The text adapter skips that write because the text is
            // unchanged, so the loop stops there.
            if (viewModelJavaLangObjectNull) {


                // viewModel.idNumber
                viewModelIdNumber = viewModel.getIdNumber();

                if (viewModelIdNumber != null) {
                    // read viewModel.idNumber.set((java.lang.String) callbackArg_0)
                    viewModelIdNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the phone listener, for codeInput into viewModel.loginPassword. The
     * change comes back through slot 0 and bit 0x1, and is rewritten under mask 0x19.
     */
    public InverseBindingListener inputTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPassword.get()
            //         is viewModel.loginPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelLoginPassword = null;
            // viewModel
            com.dallanex.common.viewmodel.BtnAvailableVM viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.loginPassword
                viewModelLoginPassword = viewModel.getLoginPassword();

                if (viewModelLoginPassword != null) {
                    // read viewModel.loginPassword.set((java.lang.String) callbackArg_0)
                    viewModelLoginPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the layout root. Its tag is cleared in the constructor, like
     * the tags of the bound views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills a 7-slot array, then passes it to the
     * constructor below. A layout with more views than slots would not fit this array.
     */
    public ActivityBindPosMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBindPosMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration (ids 0 to 2). The casts
        // follow the base constructor's parameter order: slot 3 becomes submitBtn, slot 1
        // phoneInput and slot 2 codeInput, and slots 4 to 6 are the views found by id.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings used the tags on the bound views to find them, so each tag is cleared once
        // its view is mapped.
        this.submitBtn.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial-binding bit and schedules the first executeBindings. Until that pass
        // runs, the views show nothing from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x10 instead of ORing it in. Before the first call,
        // mDirtyFlags is -1L, with all bits set. Every mask tested in executeBindings includes
        // 0x10, so a full pass rereads all three observables and reattaches the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; the result is true while any bit still waits
        // for executeBindings.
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
        // Only variable id 10 is taken, the same id that setViewModel announces. A wrong object
        // type under id 10 fails the cast with ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setViewModel((com.dallanex.common.viewmodel.BtnAvailableVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.common.viewmodel.BtnAvailableVM ViewModel) {
        // Stores the model first, then sets bit 0x8. That bit is in every read mask, so every
        // observable getter runs again on the new object. With a null model, the next pass writes
        // null text to both inputs and disables submitBtn.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners on this binding see the variable change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observable registered with updateRegistration changes.
        // localFieldId is the slot it was registered under: 0 loginPassword, 1 idEnabled, 2
        // idNumber. Returning true requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onInputChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings fills with viewModel.loginPassword, so it marks bit
     * 0x1. Only fieldId 0, a change of the whole value, counts; any other fieldId returns false
     * and causes no rebind.
     */
    public final boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIdNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, viewModel.idEnabled: marks bit 0x2, which drives the enabled state of submitBtn.
     */
    public final boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelIdEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, viewModel.idNumber: marks bit 0x4, which drives the text of phoneInput.
     */
    public final boolean onInputChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies mDirtyFlags and zeroes it under the lock. Bits that another thread sets during
        // this pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.idNumber.get()
        java.lang.String viewModelIdNumberGet = null;
        androidx.databinding.ObservableBoolean viewModelIdEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
        // viewModel.idEnabled.get()
        boolean viewModelIdEnabledGet = false;
        // viewModel.loginPassword.get()
        java.lang.String viewModelLoginPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginPassword1 = null;
        // viewModel
        com.dallanex.common.viewmodel.BtnAvailableVM viewModel = mViewModel;

        // Each read uses its own field bit plus 0x8 and 0x10, so a new model or an initial pass
        // rereads everything. Example: if only idEnabled changed, the flags are 0x2. Then 0x2 &
        // 0x19 is 0, 0x2 & 0x1a is 0x2, and 0x2 & 0x1c is 0, so only the button is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.loginPassword
                    viewModelLoginPassword1 = null;
                    if ((viewModel) != null) {
                        viewModelLoginPassword1 = viewModel.getLoginPassword();
                    }
                    // Registering slot 0 even with a null observable removes the listener left on
                    // the previous model's field. After that, changes on an old model no longer
                    // reach this binding.
                    updateRegistration(0, viewModelLoginPassword1);


                    if (viewModelLoginPassword1 != null) {
                        // read viewModel.loginPassword.get()
                        viewModelLoginPasswordGet = viewModelLoginPassword1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.idEnabled
                    viewModelIdEnabled = null;
                    if ((viewModel) != null) {
                        viewModelIdEnabled = viewModel.getIdEnabled();
                    }
                    updateRegistration(1, viewModelIdEnabled);


                    if (viewModelIdEnabled != null) {
                        // read viewModel.idEnabled.get()
                        viewModelIdEnabledGet = viewModelIdEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.idNumber
                    viewModelIdNumber = null;
                    if ((viewModel) != null) {
                        viewModelIdNumber = viewModel.getIdNumber();
                    }
                    updateRegistration(2, viewModelIdNumber);


                    if (viewModelIdNumber != null) {
                        // read viewModel.idNumber.get()
                        viewModelIdNumberGet = viewModelIdNumber.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.submitBtn.setEnabled(viewModelIdEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelIdNumberGet);
        }
        // Watchers are attached only on the initial pass, bit 0x10, and setViewModel does not set
        // that bit. The same listeners stay on the views and read the current mViewModel at each
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputOneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTwoListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelLoginPasswordGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPassword
        flag 1 (0x2L): viewModel.idEnabled
        flag 2 (0x4L): viewModel.idNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
