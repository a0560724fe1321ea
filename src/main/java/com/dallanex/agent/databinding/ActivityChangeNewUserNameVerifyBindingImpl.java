/*
 * Keeps ChangeNewUserNameViewModel and the screen's views in sync in both directions. Five
 * observables of the view model each own a registration slot from 0 to 4 and the dirty bit
 * 1<<slot; the view model itself owns bit 0x20, and a full refresh owns bit 0x40. setViewModel,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings later takes
 * and clears the bits, re-reads just the affected observables and pushes their values into the
 * views. Three InverseBindingListener fields carry typed text the other way, into codeButtonText,
 * phone and verifyCode; executeBindings attaches them as text watchers, but only on a full-refresh
 * pass.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import agent.BindingIds;
import com.dallanex.agent.R;
import com.dallanex.agent.setting.ChangeNewUserNameViewModel;

public class ActivityChangeNewUserNameVerifyBindingImpl extends ActivityChangeNewUserNameVerifyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views without bound expressions are listed here, in slots 5 to 8. The bound views
        // in slots 1 to 4 (newNameInput, confirmNameInput, nameTextView and submitButton) are
        // located without an id entry, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgot_pwd_verify_top_iv, 5);
        sViewsWithIds.put(R.id.action_back_iv, 6);
        sViewsWithIds.put(R.id.forgot_pwd_title, 7);
        sViewsWithIds.put(R.id.forgot_password_desc_tv, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameTextViewandroidTextAttrChanged = new InverseBindingListener() {
        // Copies nameTextView's current text into viewModel.codeButtonText. If mViewModel or that
        // field is null, the text is dropped. The set call notifies the field's listeners, so slot
        // 0's handler marks bit 0x1 and a rebind writes the value back to nameTextView.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeButtonText.get()
            //         is viewModel.codeButtonText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameTextView);
            // localize variables for thread safety
            // viewModel.codeButtonText
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = null;
            // viewModel
            com.dallanex.agent.setting.ChangeNewUserNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCodeButtonText = viewModel.getCodeButtonText();

                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.set(((java.lang.String) callbackArg_0))
                    viewModelCodeButtonText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener newNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for newNameInput: its text goes into viewModel.phone, which
        // marks bit 0x8. If either the view model or phone is null, nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newNameInput);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.dallanex.agent.setting.ChangeNewUserNameViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener confirmNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Stores confirmNameInput's text into viewModel.verifyCode under the same two null checks,
        // which in turn marks bit 0x10 through slot 4's handler.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmNameInput);
            // localize variables for thread safety
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.dallanex.agent.setting.ChangeNewUserNameViewModel viewModel = mViewModel;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityChangeNewUserNameVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root in slot 0, the bound views in slots 1 to 4 and the plain views in
        // slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChangeNewUserNameVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable slots, one for each value that executeBindings
        // passes to updateRegistration: slot 0 is codeButtonText, 1 is codeButtonEnabled, 2 is
        // submitEnabled, 3 is phone and 4 is verifyCode.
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
        this.nameTextView.setTag(null);
        this.submitButton.setTag(null);
        this.newNameInput.setTag(null);
        this.confirmNameInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting from bit 0x40 makes the first pass refresh every view and attach the three text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask that executeBindings tests (0x61, 0x62, 0x64,
                // 0x68 and 0x70), so a full invalidation reloads all five values. It is also the
                // only bit that reinstalls the text watchers.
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
        // Only BindingIds.viewModel is accepted. Any other id returns false and changes nothing,
        // and an object of the wrong type fails at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.agent.setting.ChangeNewUserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeNewUserNameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five value masks but differs from 0x40. A new view model
            // therefore reloads every value and re-registers listeners on its own observables,
            // without reattaching the text watchers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration, and
        // each case marks that slot's bit, 1<<slot; for example, slot 3 (phone) marks 0x8. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is BindingIds._all, the id that a whole-value change
     * reports; any other id returns false and leaves the flags untouched. The four handlers below
     * follow the same rule, each with its own bit.
     */
    public final boolean onChangeViewModelCodeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeButtonText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCodeButtonEnabled(androidx.databinding.ObservableBoolean ViewModelCodeButtonEnabled, int fieldId) {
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
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are updating sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallanex.agent.setting.ChangeNewUserNameViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled = false;
        java.lang.String viewModelCodeButtonTextGet = null;
        androidx.databinding.ObservableBoolean viewModelCodeButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelVerifyCodeGet = null;
        int nameTextViewViewModelCodeButtonEnabledColorColorEc1740ColorColor9b = 0;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        android.graphics.drawable.Drawable nameTextViewViewModelCodeButtonEnabledBackgroundCseLRtBgCseDefaultRbBgApplyCommonNameTextViewAndroidDrawableFromCodeCommonNameTextViewAndroidDrawableWaterLog = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCodeButtonEnabled = false;

        // 0x7f is the union of all seven bits; when none of them is set, every read below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is codeButtonText's bit 0x1, plus the view model bit 0x20, plus the
            // full-refresh bit 0x40. For example, after setViewModel the flags are 0x20, and 0x20
            // & 0x61 = 0x20, so this block re-reads codeButtonText.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonText
                        viewModelCodeButtonText = viewModel.getCodeButtonText();
                    }
                    // This runs even when the view model is null. Registering null drops the
                    // listener that slot 0 held on the old observable, while a non-null value
                    // routes later set calls to onFieldChange with slot 0.
                    updateRegistration(0, viewModelCodeButtonText);


                    if (viewModelCodeButtonText != null) {
                        // read viewModel.codeButtonText.get()
                        viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
                    }
            }
            // When the view model or codeButtonEnabled is null, the enabled flag stays false.
            // nameTextView is then disabled and gets the second colour and the second drawable.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.codeButtonEnabled
                        viewModelCodeButtonEnabled = viewModel.getCodeButtonEnabled();
                    }
                    updateRegistration(1, viewModelCodeButtonEnabled);


                    if (viewModelCodeButtonEnabled != null) {
                        // read viewModel.codeButtonEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCodeButtonEnabled = viewModelCodeButtonEnabled.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeButtonEnabled) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                    // The text colour and the background both follow the same enabled flag, and
                    // each is picked from one of two resources.
                    nameTextViewViewModelCodeButtonEnabledColorColorEc1740ColorColor9b = androidx.databinding.ViewDataBinding.getColorFromResource(nameTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelCodeButtonEnabled ? R.color.color_ec1740 : R.color.color_9b);
                    nameTextViewViewModelCodeButtonEnabledBackgroundCseLRtBgCseDefaultRbBgApplyCommonNameTextViewAndroidDrawableFromCodeCommonNameTextViewAndroidDrawableWaterLog = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameTextView.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelCodeButtonEnabled ? R.drawable.core_sel_rb_bg : R.drawable.core_default_rb_bg);
            }
            // The same pattern applies to submitEnabled in slot 2; a missing view model or field
            // leaves submitButton disabled.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(2, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled = viewModelSubmitEnabled.get();
                    }
            }
            // phone uses slot 3 and bit 0x8. With no view model, viewModelPhoneGet stays null, and
            // that null is what gets written to newNameInput.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // verifyCode uses slot 4 and bit 0x10; its null handling matches phone's.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(4, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        // View writes happen only after all the reads, so every view is updated from this one
        // snapshot of flags and values.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameTextView, nameTextViewViewModelCodeButtonEnabledBackgroundCseLRtBgCseDefaultRbBgApplyCommonNameTextViewAndroidDrawableFromCodeCommonNameTextViewAndroidDrawableWaterLog);
            this.nameTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeButtonEnabled);
            this.nameTextView.setTextColor(nameTextViewViewModelCodeButtonEnabledColorColorEc1740ColorColor9b);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelCodeButtonTextGet);
        }
        // Only a full invalidation reaches this block, the constructor's included. The watchers
        // are therefore attached once, not on every value change, and they feed the three inverse
        // listeners defined above.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabled);
        }
        // newNameInput shows viewModel.phone and confirmNameInput shows viewModel.verifyCode; the
        // watchers attached above write user edits back into these same fields.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNameInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmNameInput, viewModelVerifyCodeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
