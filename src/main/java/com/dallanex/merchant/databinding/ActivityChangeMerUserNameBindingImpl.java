/*
 * Binds a ChangeMerUserNameViewModel to the inflated views. Five observables on the model drive
 * the send-code text and its enabled state, text colour and background, the phone and verify-code
 * inputs, and the submit button's enabled state. Two inverse listeners copy user edits of the
 * send-code view and the verify-code input back into the model. All pending work sits in one
 * dirtyFlags bit set: 0x1 to 0x10 mark local fields 0 to 4, 0x20 marks a new view model and 0x40 a
 * full invalidation. setViewModel, onFieldChange and invalidateAll only set bits and request a
 * rebind, and executeBindings later takes and clears them and refreshes only the views whose masks
 * they hit.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.merchant.R;

import binding.BindingIds;

public class ActivityChangeMerUserNameBindingImpl extends ActivityChangeMerUserNameBinding {

    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 5 to 8 of the bindings array.
     * Slots 0 to 4 hold the root and the four bound views, which is why mapBindings is asked for 9
     * slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forgot_pwd_verify_top_iv, 5);
        sViewsWithIds.put(R.id.action_back_iv, 6);
        sViewsWithIds.put(R.id.forgot_pwd_title, 7);
        sViewsWithIds.put(R.id.forgot_password_desc_tv, 8);
    }
    /**
     * Slot 0 of the bindings array; it is kept here rather than in the base class, and only its
     * tag is touched.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Two-way half for sendCodeTv: on each text change it stores the view's current text into
     * viewModel.sendCodeText. It looks the model up when the text changes, so text typed while the
     * model or its field is null is dropped, not queued. The write comes back through
     * onFieldChange as slot 0, and the next pass calls setText with the same text, which the
     * androidx adapter skips when it is equal to what is shown.
     */
    public InverseBindingListener userNameListener =new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeText.get()
            //         is viewModel.sendCodeText.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(sendCodeTv);
            // viewModel.sendCodeText != null
            boolean viewModelSendCodeTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;
            com.dallanex.merchant.setting.ChangeMerUserNameViewModel viewModel = ActivityChangeMerUserNameBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeText = viewModel.getSendCodeText();

                viewModelSendCodeTextJavaLangObjectNull = (viewModelSendCodeText) != (null);
                if (viewModelSendCodeTextJavaLangObjectNull) {




                    viewModelSendCodeText.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for verifyCodeInput, feeding viewModel.verifyCode; the resulting field change
     * returns as slot 4 and bit 0x10.
     */
    public InverseBindingListener descListener =new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(verifyCodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            com.dallanex.merchant.setting.ChangeMerUserNameViewModel viewModel = ActivityChangeMerUserNameBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x40. Each read and write of this field happens under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root and fills the 9-slot array that the other
     * constructor unpacks.
     */
    public ActivityChangeMerUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChangeMerUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding registers (0 to 4 in executeBindings).
        // The view arguments follow the base constructor's order, and each cast picks its slot,
        // e.g. phoneInput is slot 1 and submitButton slot 4.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (com.dallanex.common.ui.view.CommonButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views and the root.
        this.sendCodeTv.setTag(null);
        this.phoneInput.setTag(null);
        this.verifyCodeInput.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass refreshes all views and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone falls inside every mask in executeBindings,
                // so one bit is enough to redo all reads, registrations and view updates.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is unprocessed, including bits set by onFieldChange after the
            // last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false and leaves the binding
        // unchanged, and a value of another class fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.setting.ChangeMerUserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.setting.ChangeMerUserNameViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that sees 0x20 reads the new
        // model. 0x20 is in every section mask, so all five observables are reread and their
        // registrations move to the new model's fields. With a null model the views get null text
        // and false enabled states.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot n ORs bit
        // 1 << n (slot 3 gives 0x8), and the return value reports whether a rebind is needed; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return markNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markEnabledDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return markAgreeDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return markTitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markDescDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BindingIds.all) marks slot 0 (sendCodeText, bit 0x1).
     * Notifications carrying any other field id return false and set nothing.
     */
    private boolean markNameDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: sendCodeEnabled, which also decides the send-code colour and background.
     */
    private boolean markEnabledDirty(androidx.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: submitEnabled, read for the submit button.
     */
    private boolean markAgreeDirty(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the phone field.
     */
    private boolean markTitleDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: verifyCode, which descListener also writes.
     */
    private boolean markDescDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSendCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCode = null;
        boolean viewModelSendCodeEnabledGet = false;
        android.graphics.drawable.Drawable sendCodeBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
        int sendCodeColorRes = 0;
        int sendCodeTextColor = 0;
        java.lang.String viewModelVerifyCodeGet = null;
        com.dallanex.merchant.setting.ChangeMerUserNameViewModel viewModel = this.viewModel;

        // 0x7f covers bits 0x1 to 0x40; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is slot 0 (0x1), plus a new model (0x20), plus a full pass (0x40). Example:
            // after a full pass, a sendCodeText change leaves only 0x1, so this block and its
            // setText run while the phone and verify-code blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.sendCodeText
                    viewModelSendCode = null;
                if ((viewModel) != (null)) {
                    viewModelSendCode = viewModel.getSendCodeText();
                }
                // Registering on every pass keeps slot 0 tied to whichever field the current model
                // returns. A null model registers null, so the old field stops reporting.
                updateRegistration(0, viewModelSendCode);


                if ((viewModelSendCode) != (null)) {
                    // read viewModel.sendCodeText.get()
                    viewModelSendCodeTextGet = viewModelSendCode.get();
                }
            }
            // 0x62: the enabled flag. It also feeds the colour and background, so those are
            // computed inside the same block.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.sendCodeEnabled
                    viewModelSendCodeEnabled = null;
                if ((viewModel) != (null)) {
                    viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                }
                updateRegistration(1, viewModelSendCodeEnabled);


                if ((viewModelSendCodeEnabled) != (null)) {
                    // read viewModel.sendCodeEnabled.get()
                    viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSendCodeEnabledGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            // True picks color_ec1740 and core_sel_rb_bg. False picks color_9b and
            // core_default_rb_bg, and this includes a null model or null field, which leave the
            // flag false.
            if(viewModelSendCodeEnabledGet) {
                    sendCodeColorRes = com.dallanex.common.R.color.color_ec1740;
            }
            else {
                    sendCodeColorRes = com.dallanex.common.R.color.color_9b;
            }
                // The colour id is resolved against sendCodeTv's context.
                sendCodeTextColor = getColorFromResource(sendCodeTv, sendCodeColorRes);
            if(viewModelSendCodeEnabledGet) {
                sendCodeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(sendCodeTv.getContext(), com.dallanex.common.R.drawable.core_sel_rb_bg);
            }
            else {
                sendCodeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(sendCodeTv.getContext(), com.dallanex.common.R.drawable.core_default_rb_bg);
            }
            }
            // 0x64: submitEnabled. A null model or field leaves viewModelSubmitEnabledGet false,
            // so the button is disabled.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = null;
                if ((viewModel) != (null)) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateRegistration(2, viewModelSubmitEnabled);


                if ((viewModelSubmitEnabled) != (null)) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            // 0x68: the phone field, shown in phoneInput only; there is no listener for edits.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.phone
                    viewModelPhone = null;
                if ((viewModel) != (null)) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(3, viewModelPhone);


                if ((viewModelPhone) != (null)) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // 0x70: verifyCode, shown in verifyCodeInput and written back by descListener.
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.verifyCode
                    viewModelVerifyCode = null;
                if ((viewModel) != (null)) {
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateRegistration(4, viewModelVerifyCode);


                if ((viewModelVerifyCode) != (null)) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
        }
        // Each view update uses the same mask as its read above, so a view is touched only on
        // passes where its value was recomputed.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sendCodeTv, sendCodeBackground);
            this.sendCodeTv.setEnabled(viewModelSendCodeEnabledGet);
            this.sendCodeTv.setTextColor(sendCodeTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeTv, viewModelSendCodeTextGet);
        }
        // Watchers are attached only on a full pass. A new model (0x20) does not reattach them,
        // and the listeners still follow a swapped model because they read this.viewModel when the
        // text changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeInput, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
    }
}
