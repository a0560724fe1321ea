/*
 * Binds a ChangeUserNameViewModel to a form made of two input layouts, a TextView showing
 * getCodeButtonText() and a submit button. setViewModel, invalidateAll and onFieldChange OR bits
 * into mDirtyFlags under the lock and ask for a rebind. executeBindings takes and clears those
 * bits, re-reads the matching observables, re-registers them in slots 0–4 and updates the views.
 * nameInputText and newNameInput write typed text back through two InverseBindingListener fields,
 * while verifyInputLayout only displays getPhone(). getCanSendCode() drives nameInputText's
 * enabled state, text color and background together.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.agent.R;

import agent.BindingIds;

/**
 * Adds the dirty-flag bookkeeping and rootLayout on top of the eight view fields that the base
 * constructor stores.
 */
public class ActivityChangeUserNameVerifyBindingImpl extends ActivityChangeUserNameVerifyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5–8 of the bindings array hold the four id-only views. Slot 0 is the root and
        // slots 1–4 are the views carrying binding tags.
        sViewsWithIds.put(R.id.forgot_pwd_verify_top_iv, 5);
        sViewsWithIds.put(R.id.action_back_iv, 6);
        sViewsWithIds.put(R.id.forgot_pwd_title, 7);
        sViewsWithIds.put(R.id.forgot_password_desc_tv, 8);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse binding: writes the text of nameInputText back into viewModel.getCodeButtonText()
    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        // Runs after each edit of nameInputText and reads mViewModel at call time, so it follows
        // the current model without being reattached.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInputText);
            com.dallanex.agent.setting.ChangeUserNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelNameInputJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelNameInput = null;

            // If the view model or its getCodeButtonText() field is null, the typed text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameInput = viewModel.getCodeButtonText();

                viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {

                    // Writing the field notifies slot 0, which sets 0x1 and refreshes only
                    // nameInputText's text.
                    viewModelNameInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse binding: writes the text of newNameInput back into viewModel.getVerifyCode()
    public InverseBindingListener newNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newNameInput);
            boolean viewModelNameNewInputJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelNameNewInput = null;
            com.dallanex.agent.setting.ChangeUserNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameNewInput = viewModel.getVerifyCode();

                viewModelNameNewInputJavaLangObjectNull = (viewModelNameNewInput) != (null);
                if (viewModelNameNewInputJavaLangObjectNull) {

                    // Writing the field notifies slot 4, which sets 0x10 and refreshes only
                    // newNameInput's text.
                    viewModelNameNewInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangeUserNameVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: the root, the four bound views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChangeUserNameVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0–4 of onFieldChange. The views are
        // passed by position in the base constructor's parameter order, so slot 1 becomes
        // verifyInputLayout and slot 2 becomes newNameInput.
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
        this.nameInputText.setTag(null);
        this.verifyInputLayout.setTag(null);
        this.newNameInput.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs with no view model, so the first pass attaches the watchers and sets all texts to
        // null. It also disables both nameInputText and the submit button, giving nameInputText
        // the color_9b color and the core_default_rb_bg background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask from 0x61 to 0x70; for example 0x40 & 0x62 = 0x40, so
                // a full pass runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a wrong object type under the viewModel id fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.agent.setting.ChangeUserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.agent.setting.ChangeUserNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every read mask, so all five observables are re-read and re-registered
            // from the new model. The watchers stay as they are because 0x40 is not set here.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 hold the ObservableBooleans from getCanSendCode() and getCanCommit();
        // slots 0, 3 and 4 hold String fields.
        switch (localFieldId) {
            case 0 :
                return markFieldDirty_0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markBooleanFieldDirty_1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return markBooleanFieldDirty_2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return markFieldDirty_3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markFieldDirty_4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean markFieldDirty_0(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a change reported with the _all id marks the flag; any other id returns false and
        // schedules nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markBooleanFieldDirty_1(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markBooleanFieldDirty_2(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markFieldDirty_3(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markFieldDirty_4(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCodeRequestIngViewTextViewColor = 0;
        java.lang.String viewModelPhoneInputGet = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableNameInputTextContextViewModelIsCodeRequestIngGetValue = null;
        boolean viewModelIsCodeRequestIngGetValue = false;
        java.lang.String viewModelNameInputGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCodeRequestIng = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInput = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameInput = null;
        androidx.databinding.ObservableBoolean viewModelIsRequestFinal = null;
        boolean viewModelIsRequestFinalGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameNewInput = null;
        com.dallanex.agent.setting.ChangeUserNameViewModel viewModel = mViewModel;
        java.lang.String viewModelNameNewInputGet = null;

        // 0x7f covers flags 0–6; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the getCodeButtonText() field (0x1) plus viewModel (0x20) and watchers
            // (0x40); it feeds nameInputText's text.
            if ((dirtyFlags & 0x61L) != 0) {

                    viewModelNameInput = null;
                    if (viewModel != null) {
                        // read viewModel.getCodeButtonText()
                        viewModelNameInput = viewModel.getCodeButtonText();
                    }
                    updateRegistration(0, viewModelNameInput);

                    if (viewModelNameInput != null) {
                        viewModelNameInputGet = viewModelNameInput.get();
                    }
            }
            // A change to getCanSendCode() alone sets 0x2. That re-runs this block and the
            // enabled, color and background update, but not the text update.
            if ((dirtyFlags & 0x62L) != 0) {

                    viewModelIsCodeRequestIng = null;
                    if (viewModel != null) {
                        // read viewModel.getCanSendCode()
                        viewModelIsCodeRequestIng = viewModel.getCanSendCode();
                    }
                    updateRegistration(1, viewModelIsCodeRequestIng);

                    if (viewModelIsCodeRequestIng != null) {
                        // Stays false when the view model or its ObservableBoolean is missing.
                        viewModelIsCodeRequestIngGetValue = viewModelIsCodeRequestIng.get();
                    }
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelIsCodeRequestIngGetValue) {
                                dirtyFlags |= 0x500L;
                        }
                        else {
                                dirtyFlags |= 0x280L;
                        }
                    }
                    // Color and drawable follow the same boolean: true gives color_ec1740 with
                    // core_sel_rb_bg, and false gives color_9b with core_default_rb_bg. Both are
                    // resolved through nameInputText's context.
                    viewModelIsCodeRequestIngViewTextViewColor = getColorFromResource(nameInputText, viewModelIsCodeRequestIngGetValue ? com.dallanex.common.R.color.color_ec1740 : com.dallanex.common.R.color.color_9b);
                    androidxAppcompatResourcesGetDrawableNameInputTextContextViewModelIsCodeRequestIngGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameInputText.getContext(), viewModelIsCodeRequestIngGetValue ? com.dallanex.common.R.drawable.core_sel_rb_bg : com.dallanex.common.R.drawable.core_default_rb_bg);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    viewModelIsRequestFinal = null;
                    if (viewModel != null) {
                        // read viewModel.getCanCommit()
                        viewModelIsRequestFinal = viewModel.getCanCommit();
                    }
                    // Slot 2 carries getCanCommit(); its changes set 0x4 and touch only the submit
                    // button.
                    updateRegistration(2, viewModelIsRequestFinal);

                    if (viewModelIsRequestFinal != null) {
                        viewModelIsRequestFinalGetValue = viewModelIsRequestFinal.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    viewModelPhoneInput = null;
                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhoneInput = viewModel.getPhone();
                    }
                    // Slot 3 carries getPhone(); its changes set 0x8 and update only
                    // verifyInputLayout's text.
                    updateRegistration(3, viewModelPhoneInput);

                    if (viewModelPhoneInput != null) {
                        viewModelPhoneInputGet = viewModelPhoneInput.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    viewModelNameNewInput = null;
                    if (viewModel != null) {
                        // read viewModel.getVerifyCode()
                        viewModelNameNewInput = viewModel.getVerifyCode();
                    }
                    updateRegistration(4, viewModelNameNewInput);

                    if (viewModelNameNewInput != null) {
                        viewModelNameNewInputGet = viewModelNameNewInput.get();
                    }
            }
        }
        // Background, enabled state and color are applied under one mask, so they always reflect
        // the same getCanSendCode() value.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameInputText, androidxAppcompatResourcesGetDrawableNameInputTextContextViewModelIsCodeRequestIngGetValue);
            this.nameInputText.setEnabled(viewModelIsCodeRequestIngGetValue);
            this.nameInputText.setTextColor(viewModelIsCodeRequestIngViewTextViewColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInputText, viewModelNameInputGet);
        }
        // Watchers are attached only on 0x40, which within this class only invalidateAll sets.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newNameListener);
        }
        // verifyInputLayout is bound one way only: it has no inverse listener, so its edits do not
        // reach getPhone().
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyInputLayout, viewModelPhoneInputGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newNameInput, viewModelNameNewInputGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives false whenever the view model or getCanCommit() is missing.
            this.submitButton.setEnabled(viewModelIsRequestFinalGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCodeButtonText()
        flag 1 (0x2L): viewModel.getCanSendCode()
        flag 2 (0x4L): viewModel.getCanCommit()
        flag 3 (0x8L): viewModel.getPhone()
        flag 4 (0x10L): viewModel.getVerifyCode()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): text watchers
        flags 7-10 (0x80L-0x400L): branch of viewModel.getCanSendCode().get() used for color and background
    flag mapping end*/
}
