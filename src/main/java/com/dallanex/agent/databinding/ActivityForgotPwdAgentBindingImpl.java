/*
 * Keeps the views of a password-reset layout and its ForgotPwdAgentViewModel in step, in both
 * directions. Setting the view model, or a change to any of its five observed fields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the fields whose bits are set, and pushes the values into titleText, phoneInput,
 * codeInput and submitButton. In the other direction, text watchers on titleText and codeInput run
 * the two InverseBindingListener fields, which copy the typed text back into the view model's
 * count and code fields. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this), so the callbacks and the rebind pass cannot overwrite each other's bits.
 */
package com.dallanex.agent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

import agent.BindingIds;

public class ActivityForgotPwdAgentBindingImpl extends ActivityForgotPwdAgentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views that have an id but no binding slots 5 to 8 of the array that
        // mapBindings fills; slot 0 is the root and slots 1 to 4 hold the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_pwd_verify_top_iv, 5);
        sViewsWithIds.put(R.id.action_back_iv, 6);
        sViewsWithIds.put(R.id.forgot_pwd_title, 7);
        sViewsWithIds.put(R.id.forgot_password_desc_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener accountTextListener =new InverseBindingListener() {
        // Runs after each change to titleText's text, once executeBindings has attached the
        // watcher. It reads mViewModel at that moment, so a view model set later still receives
        // the edits. With no view model, or a null count field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountText()
            //         is viewModel.getCountText().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // viewModel.getCountText()
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleTextField = null;
            // viewModel != null
            boolean viewModelTitleTextFieldJavaLangObjectNull = false;
            // viewModel
            com.dallanex.agent.setting.ForgotPwdAgentViewModel viewModel = mViewModel;

            viewModelTitleTextFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTitleTextFieldJavaLangObjectNull) {

                viewModelTitleTextField = viewModel.getCountText();

                if ((viewModelTitleTextField) != (null)) {
                    viewModelTitleTextField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as accountTextListener, but copies codeInput's text into the view model's code
     * field, which executeBindings also writes back into codeInput when bit 0x10 is set.
     */
    public InverseBindingListener confirmTextListener =new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCodeField()
            //         is viewModel.getCodeField().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel
            com.dallanex.agent.setting.ForgotPwdAgentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelGetCodeFieldJavaLangObjectNull = false;
            // viewModel.getCodeField()
            androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeField = null;

            viewModelGetCodeFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetCodeFieldJavaLangObjectNull) {

                viewModelGetCodeField = viewModel.getCodeField();

                if ((viewModelGetCodeField) != (null)) {
                    viewModelGetCodeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 count text, 0x2 canGetCode, 0x4 canSubmit, 0x8 phone field and
     * 0x10 code field (local slots 0 to 4), 0x20 a new view model, and 0x40 a full invalidation.
     * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x40
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root and fills a nine-slot array, indexes 0 to 8,
     * with the root, the four bound views and the four views listed in sViewsWithIds.
     */
    public ActivityForgotPwdAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityForgotPwdAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching ids 0 to 4 in onFieldChange and
        // updateRegistration. Views are passed in the superclass's parameter order, not slot
        // order, so each index must hold the type it is cast to or construction throws
        // ClassCastException.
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
        // Clears the tags that marked the bound views for mapping, so after construction those
        // tags hold no binding data.
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, which also attaches the two text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x40 alone matches every mask that executeBindings tests (0x7f,
     * 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40), so one pass re-reads all fields and reattaches the
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings zeroes the flags.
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
     * value of the wrong type for viewModel throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.agent.setting.ForgotPwdAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x20, so the next pass reads the new object. Every
     * field mask includes 0x20, so all five fields are re-read and their registrations move to the
     * new observables. 0x40 is not set, so the watchers stay as they are; the listeners fetch
     * mViewModel on each change anyway.
     */
    @Override
    public void setViewModel(@Nullable com.dallanex.agent.setting.ForgotPwdAgentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 count text, 1 canGetCode, 2
     * canSubmit, 3 phone field, 4 code field. Returning true makes the base class request a
     * rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccountFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSubmitFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onDescFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onConfirmFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers reacts only to a whole-object notification (BindingIds._all),
     * which ObservableField and ObservableBoolean send from set. Any other property id returns
     * false and triggers no rebind.
     */
    private boolean onAccountFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTextField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledFlagChanged(androidx.databinding.ObservableBoolean ViewModelCanGetCode, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitFlagChanged(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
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
        // Copies and zeroes the flags in one locked step. A change that arrives during the pass
        // therefore sets fresh bits and earns another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentViewModelCodeFieldGet = null;
        boolean currentViewModelCanGetCodeList = false;
        androidx.databinding.ObservableBoolean currentViewModelCanGetCode = null;
        java.lang.String currentViewModelPhoneFieldGet = null;
        int currentViewModelTitleFormat = 0;
        Drawable currentViewModelTitleBackground = null;
        boolean currentViewModelCanSubmitGet = false;
        // Read once, so every block in this pass sees the same view model.
        com.dallanex.agent.setting.ForgotPwdAgentViewModel currentViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTextField = null;
        java.lang.String viewModelTitleTextFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelCanSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;

        // 0x7f covers the seven known bits. Each read block below tests its field's own bit plus
        // 0x20 and 0x40; for example, flags of 0x8 re-read only the phone field.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (currentViewModel != null) {
                        // read viewModel.getCountText()
                        viewModelTitleTextField = currentViewModel.getCountText();
                    }
                    // Called even when the field is null: it moves slot 0 to the current
                    // observable and drops the registration on an earlier one, so a replaced view
                    // model's fields no longer mark this binding dirty.
                    updateRegistration(0, viewModelTitleTextField);


                    // With no view model or no field the value stays null, and the setText call
                    // further down receives that null.
                    if (viewModelTitleTextField != null) {
                        // read viewModel.titleTextField.get()
                        viewModelTitleTextFieldGet = viewModelTitleTextField.get();
                    }
            }
            // canGetCode drives three properties of titleText together, so the color and drawable
            // are resolved only when bit 0x2, 0x20 or 0x40 is set.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.getCanGetCode()
                        currentViewModelCanGetCode = currentViewModel.getCanGetCode();
                    }
                    updateRegistration(1, currentViewModelCanGetCode);


                    if (currentViewModelCanGetCode != null) {
                        // read viewModel.canGetCode.get()
                        currentViewModelCanGetCodeList = currentViewModelCanGetCode.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(currentViewModelCanGetCodeList) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.canGetCode.get() ? @color/color_ec1740 : @color/color_9b
                currentViewModelTitleFormat = getColorFromResource(titleText, currentViewModelCanGetCodeList ? com.dallanex.common.R.color.color_ec1740 : com.dallanex.common.R.color.color_9b);
                // Example: canGetCode true gives color_ec1740 and core_sel_rb_bg. False, or a
                // missing view model or field, leaves the boolean at its default of false and
                // gives color_9b and core_default_rb_bg.
                currentViewModelTitleBackground = AppCompatResources.getDrawable(titleText.getContext(), currentViewModelCanGetCodeList ? com.dallanex.common.R.drawable.core_sel_rb_bg : com.dallanex.common.R.drawable.core_default_rb_bg);
            }
            // A null view model or field leaves currentViewModelCanSubmitGet false, so
            // submitButton ends up disabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.getCanSubmit()
                        viewModelCanSubmit = currentViewModel.getCanSubmit();
                    }
                    updateRegistration(2, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.get()
                        currentViewModelCanSubmitGet = viewModelCanSubmit.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.getPhoneField()
                        viewModelPhoneField = currentViewModel.getPhoneField();
                    }
                    updateRegistration(3, viewModelPhoneField);


                    if (viewModelPhoneField != null) {
                        // read viewModel.phoneField.get()
                        currentViewModelPhoneFieldGet = viewModelPhoneField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.getCodeField()
                        viewModelCodeField = currentViewModel.getCodeField();
                    }
                    updateRegistration(4, viewModelCodeField);


                    if (viewModelCodeField != null) {
                        // read viewModel.codeField.get()
                        currentViewModelCodeFieldGet = viewModelCodeField.get();
                    }
            }
        }
        // Writes come after all reads and test the same masks, so a view is touched only when a
        // value it shows was re-read. Here titleText's background, enabled state and text color
        // follow canGetCode together.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, currentViewModelTitleBackground);
            this.titleText.setEnabled(currentViewModelCanGetCodeList);
            this.titleText.setTextColor(currentViewModelTitleFormat);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextFieldGet);
        }
        // Only a full invalidation attaches the watchers: the first pass after construction, and
        // any later invalidateAll. After each text change, the watchers call the two inverse
        // listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmTextListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, currentViewModelPhoneFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, currentViewModelCodeFieldGet);
        }
        // Example: flags of 0x4 skip every block except the canSubmit read and this write.
        if ((dirtyFlags & 0x64L) != 0) {

            this.submitButton.setEnabled(currentViewModelCanSubmitGet);
        }
    }
}
