/*
 * Binds a set-new-password screen's two inputs and its submit button to a SetNewPasswordViewModel.
 * executeBindings reads the confirm-password, new-password and submit-enabled observables and
 * registers them as local fields 0, 1 and 2. It writes them to confirmInput, passwordInput and
 * submitButton. Two InverseBindingListeners copy typed text back into the same observables. Each
 * observable change reaches onFieldChange, which sets bit 0x1, 0x2 or 0x4; 0x8 marks a new view
 * model, and 0x10 marks a full rebind that also installs the text watchers.
 */
package com.dallanex.linkageplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.linkageplus.R;
import com.dallanex.linkageplus.user.SetNewPasswordViewModel;

public class ActivitySetNewPasswordBindingImpl extends ActivitySetNewPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slots 4 to 6 hold views that have ids but no expressions; slots 0 to 3 hold the root and
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_new_pwd_top_iv, 4);
        sViewsWithIds.put(R.id.action_back_iv, 5);
        sViewsWithIds.put(R.id.set_new_pwd_title, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes the password input text back to viewModel.password
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies passwordInput's text into getNewPassword(), local field 1, so the change
            // returns through markConfirmDirty and a rebind of passwordInput under mask 0x1a.
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            // Reads the superclass viewModel field once, so the null check and the getter use the
            // same instance.
            SetNewPasswordViewModel viewModel = ActivitySetNewPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getNewPassword();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    // writes the confirm input text back to viewModel.confirmPassword
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies confirmInput's text into getConfirmPassword(), local field 0, which
            // markPasswordDirty handles and which is written back under mask 0x19.
            String text = TextViewBindingAdapter.getTextString(confirmInput);
            SetNewPasswordViewModel viewModel = ActivitySetNewPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getConfirmPassword();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    public ActivitySetNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, three bound views and three views that have ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySetNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match updateRegistration ids 0 to 2; bindings[1] is confirmInput
        // and bindings[2] is passwordInput, so the index order differs from the parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (com.dallanex.common.ui.view.CommonButton) bindings[3]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tags that let mapBindings find these views, now that they are captured.
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.confirmInput.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes the outer 0x1f test and each per-value mask (0x19, 0x1a, 0x1c), and
                // it is the only bit that installs the text watchers.
                mDirtyFlags = 0x10L;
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
        // 10 is the viewModel variable id; any other id returns false, and the value is ignored.
        if (10 == variableId) {
            setViewModel((com.dallanex.linkageplus.user.SetNewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.linkageplus.user.SetNewPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so all three getters are reread and reregistered, while
            // the watchers stay in place.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids by getter: 0 getConfirmPassword, 1 getNewPassword, 2 getSubmitEnabled.
        switch (localFieldId) {
            case 0 :
                return markPasswordDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markConfirmDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markSubmitEnabledDirty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Serves local field 0, getConfirmPassword(), and marks 0x1 only for the whole-object change,
     * fieldId 0.
     */
    private boolean markPasswordDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 1, viewModel.getNewPassword(), and marks 0x2.
     */
    private boolean markConfirmDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 2, getSubmitEnabled(), and marks 0x4.
     */
    public final boolean markSubmitEnabledDirty(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to null or false, so a null view model empties both inputs and
        // disables the button.
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        com.dallanex.linkageplus.user.SetNewPasswordViewModel viewModel = this.viewModel;
        boolean viewModelSubmitEnabledGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, typing into confirmInput sets only 0x1, so this block and the write
            // under 0x19 run, and the other two getters are not reread.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // Called even with null, so the listener on the previous view model's
                    // observable is dropped.
                    updateRegistration(0, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // Bit 0x2 from markConfirmDirty, a new view model or a full rebind rereads
            // getNewPassword().
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Bit 0x4, 0x8 or 0x10 rereads getSubmitEnabled().
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(2, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setText skips the write when the text is unchanged, so the watcher's round trip ends
            // here.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        // Runs only on a full rebind, so each input gets one watcher per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The button is enabled only when getSubmitEnabled() holds true.
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.confirmInput, viewModelConfirmPasswordGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.submitEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
