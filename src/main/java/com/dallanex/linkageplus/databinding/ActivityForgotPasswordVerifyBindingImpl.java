/*
 * Binds a three-field verification form and its submit button to a ForgotPasswordVerifyViewModel
 * in both directions. executeBindings copies verifyCodeText into inputOneText, phone into
 * inputTwoLayout, and checkCode into inputThreeLayout. It sets submitButton's enabled state from
 * submitEnabled, and sets inputOneText's enabled state, text color and background from
 * sendEnabled. Three InverseBindingListener fields copy edited text back into the matching
 * ObservableFields. The observables use slots 0 to 4, each with a bit in mDirtyFlags.
 * setViewModel, invalidateAll and the onFieldChange handlers set bits under the lock, and
 * executeBindings consumes them to update only the affected views.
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

public class ActivityForgotPasswordVerifyBindingImpl extends ActivityForgotPasswordVerifyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by resource id and placed in slots 5 to 8. Slot 0 is
        // the root, and slots 1 to 4 are the bound views, located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_pwd_verify_top_iv, 5);
        sViewsWithIds.put(R.id.action_back_iv, 6);
        sViewsWithIds.put(R.id.forgot_pwd_title, 7);
        sViewsWithIds.put(R.id.forgot_password_desc_tv, 8);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inputOneListener = new InverseBindingListener() {
        // The watcher attached in executeBindings calls this after inputOneText changes, and it
        // copies the text into viewModel.verifyCodeText. With no model, or a null verifyCodeText,
        // the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCodeText.get()
            //         is viewModel.verifyCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputOneText);
            // viewModel.verifyCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallanex.linkageplus.user.ForgotPasswordVerifyViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.verifyCodeText
                viewModelVerifyCodeText = viewModel.getVerifyCodeText();

                if (viewModelVerifyCodeText != null) {
                    // read viewModel.verifyCodeText.set((java.lang.String) callbackArg_0)
                    viewModelVerifyCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path for inputTwoLayout into viewModel.phone. The change returns through
     * slot 3 and bit 0x8, and is rewritten under mask 0x68.
     */
    public InverseBindingListener inputTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTwoLayout);
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallanex.linkageplus.user.ForgotPasswordVerifyViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phone
                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    // read viewModel.phone.set((java.lang.String) callbackArg_0)
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path for inputThreeLayout into viewModel.checkCode, returning through slot
     * 4 and bit 0x10 under mask 0x70.
     */
    public InverseBindingListener inputThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkCode.get()
            //         is viewModel.checkCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputThreeLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallanex.linkageplus.user.ForgotPasswordVerifyViewModel viewModel = mViewModel;
            // viewModel.checkCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.checkCode
                viewModelCheckCode = viewModel.getCheckCode();

                if (viewModelCheckCode != null) {
                    // read viewModel.checkCode.set((java.lang.String) callbackArg_0)
                    viewModelCheckCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the root. Its tag is cleared below, along with the tags of the
     * bound views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityForgotPasswordVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slot 0 for the root, 1 to 4 for the tagged bound
        // views, and 5 to 8 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityForgotPasswordVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots given to updateRegistration. The casts follow the
        // base constructor's parameter order, not its field order: slot 3 inputOneText, slot 1
        // inputTwoLayout, slot 2 inputThreeLayout, slot 4 submitButton, with the id-found views in
        // slots 5 to 8.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dallanex.common.ui.view.CommonButton) bindings[4]
            );
        // Each bound view's tag was needed only to find it in mapBindings, so it is cleared once
        // the view is mapped.
        this.inputOneText.setTag(null);
        this.inputTwoLayout.setTag(null);
        this.inputThreeLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 and schedules the first pass; that pass reads all five observables and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x40, the initial-binding bit, which is inside every
                // mask executeBindings tests, so a full pass follows. mDirtyFlags starts at -1L,
                // with all bits set, until this first call.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings; the read uses the same lock as the
        // writers.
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
        // Only id 10 reaches setViewModel, and any other id returns false. A
        // non-ForgotPasswordVerifyViewModel object under id 10 fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setViewModel((com.dallanex.linkageplus.user.ForgotPasswordVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.linkageplus.user.ForgotPasswordVerifyViewModel ViewModel) {
        // Stores the model, then sets bit 0x20, which is in every read mask, so every getter runs
        // on the new object. With a null model, the three fields get null text, both enabled
        // states go false, and inputOneText takes its disabled color and background.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 verifyCodeText, 1
        // sendEnabled, 2 submitEnabled, 3 phone, 4 checkCode. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onInputOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onInputTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onInputThreeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for slot 0 only when fieldId is 0, a whole-value change; any other fieldId
     * returns false.
     */
    private boolean onInputOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeText, int fieldId) {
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
     * Slot 3, phone: marks bit 0x8, which rewrites the text of inputTwoLayout.
     */
    private boolean onInputTwoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, sendEnabled: marks bit 0x2, which redoes the enabled state, color and background of
     * inputOneText.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelSendEnabled, int fieldId) {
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
     * Slot 2, submitEnabled: marks bit 0x4, which redoes submitButton's enabled state.
     */
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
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
    /**
     * Slot 4, checkCode: marks bit 0x10, which rewrites the text of inputThreeLayout.
     */
    private boolean onInputThreeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots mDirtyFlags and clears it under the lock, so bits set during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.verifyCodeText.get()
        java.lang.String viewModelVerifyCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        // viewModel.verifyCodeText
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeText = null;
        // background of inputOneText, chosen by viewModel.sendEnabled.get()
        android.graphics.drawable.Drawable inputOneTextBackground = null;
        // text color of inputOneText, chosen by viewModel.sendEnabled.get()
        int inputOneTextColor = 0;
        // viewModel.checkCode.get()
        java.lang.String viewModelCheckCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelSendEnabled = null;
        // viewModel
        com.dallanex.linkageplus.user.ForgotPasswordVerifyViewModel viewModel = mViewModel;
        // viewModel.sendEnabled.get()
        boolean viewModelSendEnabledGet = false;
        // viewModel.submitEnabled.get()
        boolean viewModelSubmitEnabledGet = false;

        // Each group tests its own bit plus 0x20 (new model) and 0x40 (initial pass). Example: if
        // sendEnabled toggles, the flags are 0x2. Only 0x62 matches (0x2 & 0x62 = 0x2), so
        // inputOneText's background, enabled state and color are redone and no text is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.verifyCodeText
                    viewModelVerifyCodeText = null;
                    if ((viewModel) != null) {
                        viewModelVerifyCodeText = viewModel.getVerifyCodeText();
                    }
                    // Registering a slot with a null observable removes the listener left on the
                    // previous model's field, so an old model's changes stop reaching this
                    // binding.
                    updateRegistration(0, viewModelVerifyCodeText);


                    if (viewModelVerifyCodeText != null) {
                        // read viewModel.verifyCodeText.get()
                        viewModelVerifyCodeTextGet = viewModelVerifyCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.phone
                    viewModelPhone = null;
                    if ((viewModel) != null) {
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.checkCode
                    viewModelCheckCode = null;
                    if ((viewModel) != null) {
                        viewModelCheckCode = viewModel.getCheckCode();
                    }
                    updateRegistration(4, viewModelCheckCode);


                    if (viewModelCheckCode != null) {
                        // read viewModel.checkCode.get()
                        viewModelCheckCodeGet = viewModelCheckCode.get();
                    }
            }
            // Entered on a sendEnabled change, a new model or the initial pass. The color and
            // background are computed inside this branch even with a null model, where sendEnabled
            // reads as false and the disabled look is chosen.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.sendEnabled
                    viewModelSendEnabled = null;
                    if ((viewModel) != null) {
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    updateRegistration(1, viewModelSendEnabled);


                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.get()
                        viewModelSendEnabledGet = viewModelSendEnabled.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSendEnabledGet) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                    // read viewModel.sendEnabled.get() ? @color/color_ec1740 : @color/color_9b
                    inputOneTextColor = ((viewModelSendEnabledGet) ? (getColorFromResource(inputOneText, com.dallanex.common.R.color.color_ec1740)) : (getColorFromResource(inputOneText, com.dallanex.common.R.color.color_9b)));
                    // read viewModel.sendEnabled.get() ? @drawable/core_sel_rb_bg : @drawable/core_default_rb_bg
                    inputOneTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(inputOneText.getContext(), viewModelSendEnabledGet ? com.dallanex.common.R.drawable.core_sel_rb_bg : com.dallanex.common.R.drawable.core_default_rb_bg);

            }
            // submitEnabled alone feeds submitButton; with no model or a null field, the button is
            // disabled.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = null;
                    if ((viewModel) != null) {
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(2, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
        }
        // Applied under the same mask 0x62 they were computed under. Outside that mask, the locals
        // still hold null and 0, which must not reach inputOneText.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inputOneText, inputOneTextBackground);
            this.inputOneText.setEnabled(viewModelSendEnabledGet);
            this.inputOneText.setTextColor(inputOneTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOneText, viewModelVerifyCodeTextGet);
        }
        // Watchers are attached only on the initial pass, bit 0x40; setViewModel does not set it.
        // The same three listeners stay on the views and read the current mViewModel at each
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputOneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTwoLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTwoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputThreeLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputThreeListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTwoLayout, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputThreeLayout, viewModelCheckCodeGet);
        }
        // Runs when submitEnabled changes, the model is replaced, or on the initial pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCodeText
        flag 1 (0x2L): viewModel.sendEnabled
        flag 2 (0x4L): viewModel.submitEnabled
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.checkCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
        flags 7-10 (0x80L-0x400L): set from viewModel.sendEnabled.get() while binding
    flag mapping end*/
}
