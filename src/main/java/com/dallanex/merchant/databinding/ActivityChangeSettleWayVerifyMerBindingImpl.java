/*
 * Keeps a verification layout in step with a ChangeSettleWayVerifyViewModel through five
 * observables: code text, send-enabled, submit-enabled, phone and verify code. setViewModel, or a
 * change reported by a registered observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the fields whose
 * bits are set, and pushes the values into codeInput, confirmInput, newInput and submitButton. Two
 * inverse listeners carry user edits of codeInput and newInput back into sendCodeText and
 * verifyCode.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

import binding.BindingIds;

public class ActivityChangeSettleWayVerifyMerBindingImpl extends ActivityChangeSettleWayVerifyMerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are found by id, into slots 5 to 8. Slots 1 to 4
        // hold the views whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.forgot_pwd_verify_top_iv, 5);
        sViewsWithIds.put(R.id.action_back_iv, 6);
        sViewsWithIds.put(R.id.change_settle_way_title, 7);
        sViewsWithIds.put(R.id.forgot_password_desc_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of codeInput changes and copies that text into
        // viewModel.sendCodeText, the same field executeBindings writes into codeInput, which
        // makes the text two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeText.get()
            //         is viewModel.sendCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.sendCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;
            // viewModel
            com.dallanex.merchant.setting.ChangeSettleWayVerifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.sendCodeText : null
            androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeTextJavaLangObjectNullViewModelSendCodeText = null;


            // With no model, or a model whose sendCodeText is null, the new text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeTextJavaLangObjectNullViewModelSendCodeText = viewModel.getSendCodeText();

                viewModelSendCodeText = viewModelSendCodeTextJavaLangObjectNullViewModelSendCodeText;
            }
            if (viewModelSendCodeText != null) {
                // read viewModel.sendCodeText.set((java.lang.String) callbackArg_0)
                viewModelSendCodeText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * This listener is attached to newInput in executeBindings, not to confirmInput. It reads the
     * text of newInput into viewModel.verifyCode, which is also the source of the text for
     * newInput.
     */
    public androidx.databinding.InverseBindingListener confirmInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Setting the field notifies this binding, which sets bit 0x10 and rebinds.
        // TextViewBindingAdapter.setText then leaves newInput alone when its text already equals
        // the value, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newInput);
            // localize variables for thread safety
            // viewModel
            com.dallanex.merchant.setting.ChangeSettleWayVerifyViewModel viewModel = mViewModel;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.verifyCode : null
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCode1 = viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCode;
            }
            // A missing model or verifyCode field drops the edit, as in the codeInput listener.
            if (viewModelVerifyCode1 != null) {
                // read viewModel.verifyCode.set((java.lang.String) callbackArg_0)
                viewModelVerifyCode1.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: bits 0-4 observed fields, 0x20 view model, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangeSettleWayVerifyMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, four tagged views at 1 to 4 and four id views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChangeSettleWayVerifyMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching ids 0 to 4 used by updateRegistration in executeBindings and
        // by the switch in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (com.dallanex.common.ui.view.CommonButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // mapBindings found these four views through their binding tags; the tags are cleared now
        // that the views sit in fields.
        this.codeInput.setTag(null);
        this.newInput.setTag(null);
        this.confirmInput.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, which is part of every mask in executeBindings, so the first
        // pass reads all five fields, registers all five observables and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that reaches the setTextWatcher block, so the watchers are
                // attached on full rebinds and not on model or field changes.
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
        // Returns false for any id other than viewModel, so a caller can tell the variable has no
        // slot here. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.setting.ChangeSettleWayVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.setting.ChangeSettleWayVerifyViewModel ViewModel) {
        // The model is stored before 0x20 is set, so the pass that reads the bit sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask, so a new model makes the next pass re-read and
            // re-register all five observables, which moves the listeners off the old model's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        // The binding itself is observable, and this tells its listeners that the viewModel
        // property changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 sendCodeText, 1 sendCodeEnabled,
        // 2 submitEnabled, 3 phone, 4 verifyCode. Each handler sets bit 1 << id. An unknown id
        // returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendCodeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeText, int fieldId) {
        // Observable fields report a value change with fieldId BindingIds._all, and any other id
        // is ignored. Returning true makes the base class request a rebind. The other four
        // handlers follow the same rule.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeEnabled(androidx.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel during the pass cannot mix fields
        // from two models.
        com.dallanex.merchant.setting.ChangeSettleWayVerifyViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGet = null;
        int codeInputEnabledReadViewModelSendCodeEnabledGetCodeInputAndroidColorColor9BCodeInputAndroidColorColorEc1740 = 0;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
        android.graphics.drawable.Drawable codeInputAndroidBackgroundViewModelSendCodeEnabledCodeInputContextGetDrawableCoreSelRbBgCodeInputContextGetDrawableCoreDefaultRbBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelSendCodeTextJavaLangObjectNullViewModelSendCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet = false;
        // 0x7f covers the five field bits plus 0x20 and 0x40, so with none of them set there is
        // nothing to read. Each inner mask is one field bit OR 0x60, for example 0x62 = 0x40 |
        // 0x20 | 0x2.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: only sendCodeText fires, so flags = 0x1. 0x1 & 0x61 is nonzero, but 0x1
            // masked with 0x62, 0x64, 0x68 and 0x70 is zero, so only the text of codeInput is
            // re-read and rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeText
                    viewModelSendCodeText = viewModel.getSendCodeText();
                }
                // This is called even when the field is null, because a null argument removes any
                // listener still attached in slot 0 to a previous model's field.
                updateRegistration(0, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    // read viewModel.sendCodeText.get()
                    viewModelSendCodeTextJavaLangObjectNullViewModelSendCodeTextGet = viewModelSendCodeText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                }
                updateRegistration(1, viewModelSendCodeEnabled);
                // If the model or field is null, the unboxed value stays false, so codeInput is
                // disabled and gets the false-branch color and background.
                if (viewModelSendCodeEnabled != null) {
                    // read viewModel.sendCodeEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
                }
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.sendCodeEnabled.get() ? @color/color_ec1740 : @color/color_9b
                codeInputEnabledReadViewModelSendCodeEnabledGetCodeInputAndroidColorColor9BCodeInputAndroidColorColorEc1740 = androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet ? getColorFromResource(codeInput, com.dallanex.common.R.color.color_ec1740) : getColorFromResource(codeInput, com.dallanex.common.R.color.color_9b);
                // read viewModel.sendCodeEnabled.get() ? @drawable/core_sel_rb_bg : @drawable/core_default_rb_bg
                codeInputAndroidBackgroundViewModelSendCodeEnabledCodeInputContextGetDrawableCoreSelRbBgCodeInputContextGetDrawableCoreDefaultRbBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(codeInput.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet ? com.dallanex.common.R.drawable.core_sel_rb_bg : com.dallanex.common.R.drawable.core_default_rb_bg);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateRegistration(2, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            // The phone value is read here but shown in confirmInput; see the setText calls below.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneField = viewModel.getPhone();
                }
                updateRegistration(3, viewModelPhoneField);
                if (viewModelPhoneField != null) {
                    // read viewModel.phone.get()
                    viewModelPhone = viewModelPhoneField.get();
                }
            }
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
        // Second phase: the values computed above are applied to views under the same masks, so
        // each view is touched only when a bit it depends on is set.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.codeInput, codeInputAndroidBackgroundViewModelSendCodeEnabledCodeInputContextGetDrawableCoreSelRbBgCodeInputContextGetDrawableCoreDefaultRbBg);
            this.codeInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGet);
            this.codeInput.setTextColor(codeInputEnabledReadViewModelSendCodeEnabledGetCodeInputAndroidColorColor9BCodeInputAndroidColorColorEc1740);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The text of codeInput follows sendCodeText; a null model or field gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelSendCodeTextJavaLangObjectNullViewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This runs only on a full rebind. The watchers call the inverse listeners above so
            // that user edits reach the model; newInput gets the listener named for confirmInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // confirmInput shows viewModel.phone, and since this binding attaches no watcher to
            // it, edits in confirmInput are not copied back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelPhone);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // newInput shows verifyCode, and its watcher writes edits back into the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newInput, viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The button stays disabled while the model or its submitEnabled field is null,
            // because the unboxed value defaults to false.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGet);
        }
    }
}
