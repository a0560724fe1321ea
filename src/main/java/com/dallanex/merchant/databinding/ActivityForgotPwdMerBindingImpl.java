/*
 * Keeps a password-reset layout in step with a ForgotPwdMerViewModel through five observables:
 * countdown text, can-send-code, can-submit, phone number and verify code. A new model or a
 * reported field change sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits, re-reads and re-registers only the affected fields, and updates codeInput,
 * newInput, confirmInput and submitButton. Inverse listeners copy user edits of codeInput and
 * confirmInput back into countDownText and verifyCode.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

import binding.BindingIds;

public class ActivityForgotPwdMerBindingImpl extends ActivityForgotPwdMerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are the views found by id, slots 1 to 4 are the tagged views cleared in the
        // constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.forgot_pwd_verify_top_iv, 5);
        sViewsWithIds.put(R.id.action_back_iv, 6);
        sViewsWithIds.put(R.id.forgot_pwd_title, 7);
        sViewsWithIds.put(R.id.forgot_password_desc_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on text changes in codeInput and writes the text into viewModel.countDownText, the
        // same field that executeBindings shows in codeInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.countDownText.get()
            //         is viewModel.countDownText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.countDownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
            // viewModel
            com.dallanex.merchant.setting.ForgotPwdMerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.countDownText : null
            androidx.databinding.ObservableField<java.lang.String> viewModelCountDownTextJavaLangObjectNullViewModelCountDownText = null;


            // With no model, or a null countDownText field, the edit is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountDownTextJavaLangObjectNullViewModelCountDownText = viewModel.getCountDownText();

                viewModelCountDownText = viewModelCountDownTextJavaLangObjectNullViewModelCountDownText;
            }
            if (viewModelCountDownText != null) {
                // read viewModel.countDownText.set((java.lang.String) callbackArg_0)
                viewModelCountDownText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener confirmInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to confirmInput, this copies its text into viewModel.verifyCode. That field's
        // change sets 0x10 and rebinds, and setText skips confirmInput when the text already
        // matches, so edits do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            // localize variables for thread safety
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            com.dallanex.merchant.setting.ForgotPwdMerViewModel viewModel = mViewModel;
            // viewModel != null ? viewModel.verifyCode : null
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode1 = viewModel.getVerifyCode();

                viewModelVerifyCode = viewModelVerifyCode1;
            }
            // A null model or verifyCode field drops the edit.
            if (viewModelVerifyCode != null) {
                // read viewModel.verifyCode.set((java.lang.String) callbackArg_0)
                viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: bits 0-4 observed fields, 0x20 view model, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgotPwdMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four tagged views and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityForgotPwdMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, the registration ids 0 to 4 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.dallanex.common.ui.view.CommonButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // These four views were located by their binding tags, which are cleared once the views
        // are held in fields.
        this.codeInput.setTag(null);
        this.submitButton.setTag(null);
        this.newInput.setTag(null);
        this.confirmInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 reaches the setTextWatcher block, and it is part of every mask, so
                // a full rebind re-reads every field and attaches both watchers.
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
        // Any id other than viewModel is rejected with false. A value of another type fails the
        // cast.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.setting.ForgotPwdMerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.setting.ForgotPwdMerViewModel ViewModel) {
        // The model is stored before the flag is raised, so the next pass reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask, so all five observables are re-read and
            // re-registered for the new model, and the old model's fields stop notifying this
            // binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids: 0 countDownText, 1 canSendCode, 2 canSubmit, 3 phoneNum, 4 verifyCode. Each
        // handler sets bit 1 << id, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownText, int fieldId) {
        // Only a BindingIds._all notification, which an observable field sends on set, marks the
        // bit. The return of true lets the base class schedule the rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSendCode(androidx.databinding.ObservableBoolean ViewModelCanSendCode, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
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
        // The flags are swapped out under the lock, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every field in this pass comes from the same model.
        com.dallanex.merchant.setting.ForgotPwdMerViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGet = null;
        int codeInputEnabledCanSendCodeGetCodeInputAndroidColorColor9BCodeInputAndroidColorColorEc1740 = 0;
        androidx.databinding.ObservableBoolean viewModelCanSubmitField = null;
        boolean viewModelCanSubmit = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumField = null;
        java.lang.String viewModelPhoneNum = null;
        java.lang.String viewModelCountDownTextJavaLangObjectNullViewModelCountDownTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCodeGet = false;
        android.graphics.drawable.Drawable codeInputAndroidBackgroundCanSendCodeCodeInputContextGetDrawableCoreSelRbBgCodeInputContextGetDrawableCoreDefaultRbBg = null;
        // Each inner mask pairs one field bit with 0x60. Example: only canSubmit fires, so flags =
        // 0x4. 0x4 & 0x64 is nonzero and every other mask gives zero, so only submitButton is
        // updated.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countDownText
                    viewModelCountDownText = viewModel.getCountDownText();
                }
                // A null argument unregisters whatever slot 0 watched before, so a null field or
                // model leaves no stale listener.
                updateRegistration(0, viewModelCountDownText);
                if (viewModelCountDownText != null) {
                    // read viewModel.countDownText.get()
                    viewModelCountDownTextJavaLangObjectNullViewModelCountDownTextGet = viewModelCountDownText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSendCode
                    viewModelCanSendCode = viewModel.getCanSendCode();
                }
                updateRegistration(1, viewModelCanSendCode);
                // If the model or field is null the value stays false, which disables codeInput
                // and picks the false-branch color and background.
                if (viewModelCanSendCode != null) {
                    // read viewModel.canSendCode.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCodeGet = viewModelCanSendCode.get();
                }
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCodeGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.canSendCode.get() ? @color/color_ec1740 : @color/color_9b
                codeInputEnabledCanSendCodeGetCodeInputAndroidColorColor9BCodeInputAndroidColorColorEc1740 = androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCodeGet ? getColorFromResource(codeInput, com.dallanex.common.R.color.color_ec1740) : getColorFromResource(codeInput, com.dallanex.common.R.color.color_9b);
                // read viewModel.canSendCode.get() ? @drawable/core_sel_rb_bg : @drawable/core_default_rb_bg
                codeInputAndroidBackgroundCanSendCodeCodeInputContextGetDrawableCoreSelRbBgCodeInputContextGetDrawableCoreDefaultRbBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(codeInput.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCodeGet ? com.dallanex.common.R.drawable.core_sel_rb_bg : com.dallanex.common.R.drawable.core_default_rb_bg);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmitField = viewModel.getCanSubmit();
                }
                updateRegistration(2, viewModelCanSubmitField);
                if (viewModelCanSubmitField != null) {
                    // read viewModel.canSubmit.get()
                    viewModelCanSubmit = viewModelCanSubmitField.get();
                }
            }
            // The phone number comes from getPhone and is shown in newInput below.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNumField = viewModel.getPhone();
                }
                updateRegistration(3, viewModelPhoneNumField);
                if (viewModelPhoneNumField != null) {
                    // read viewModel.phoneNum.get()
                    viewModelPhoneNum = viewModelPhoneNumField.get();
                }
            }
            // verifyCode feeds confirmInput, which also has the inverse listener writing back into
            // this field.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateRegistration(4, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
        }
        // Values computed above are applied under the same masks, so unaffected views are left
        // untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.codeInput, codeInputAndroidBackgroundCanSendCodeCodeInputContextGetDrawableCoreSelRbBgCodeInputContextGetDrawableCoreDefaultRbBg);
            this.codeInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCodeGet);
            this.codeInput.setTextColor(codeInputEnabledCanSendCodeGetCodeInputAndroidColorColor9BCodeInputAndroidColorColorEc1740);
        }
        // codeInput shows countDownText; a missing model or field gives null text.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCountDownTextJavaLangObjectNullViewModelCountDownTextGet);
        }
        // The watchers are attached only on a full rebind, which hooks both inverse listeners to
        // their views.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmInputandroidTextAttrChanged);
        }
        // canSubmit defaults to false, so the button is disabled while no model or field is
        // present.
        if ((dirtyFlags & 0x64L) != 0) {
            this.submitButton.setEnabled(viewModelCanSubmit);
        }
        // newInput shows the phone number, and because it has no watcher here, its edits are not
        // written back.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newInput, viewModelPhoneNum);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // confirmInput shows verifyCode, the field its watcher updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGet);
        }
    }
}
