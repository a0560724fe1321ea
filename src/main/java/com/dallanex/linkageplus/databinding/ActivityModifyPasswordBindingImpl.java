/*
 * Wires the password-change screen to ModifyPasswordViewModel in both directions. From model to
 * view, setViewModel, invalidateAll and observable callbacks routed through onFieldChange set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads the flags once, re-reads only
 * the affected observables and pushes their values into the three inputs and the submit button.
 * From view to model, the three InverseBindingListener fields are attached as text watchers on a
 * full bind and copy typed text back into the matching ObservableField. mDirtyFlags is the shared
 * state, and every later read or write of it happens under this object's lock.
 */
package com.dallanex.linkageplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.linkageplus.R;
import com.dallanex.linkageplus.user.ModifyPasswordViewModel;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {


    public static final @Nullable
    ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views reached only by id, not by a binding expression; each value is that view's slot in the
     * array that mapBindings fills. Slots 0 to 4 stay free for the root and the four views that
     * carry expressions.
     */
    public static final @Nullable
    SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar_title, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.modify_pwd_block, 7);
        sViewsWithIds.put(R.id.origin_pwd_ll, 8);
        sViewsWithIds.put(R.id.origin_pwd_title, 9);
        sViewsWithIds.put(R.id.new_pwd_ll, 10);
        sViewsWithIds.put(R.id.new_pwd_title, 11);
        sViewsWithIds.put(R.id.new_pwd_line, 12);
        sViewsWithIds.put(R.id.confirm_new_pwd_ll, 13);
        sViewsWithIds.put(R.id.confirm_new_pwd_title, 14);
    }

    /**
     * Slot 0 of the bindings array, kept here because the base class has no field for the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // inverse binding callback for two-way binding
    public InverseBindingListener newPwdListener = new InverseBindingListener() {
        // Runs on each text change of newPwdInput once executeBindings has attached it, and writes
        // the text into viewModel.newPassword. That set fires onNewPwdChange, which marks bit 0x2,
        // so executeBindings writes the same string back through TextViewBindingAdapter.setText.
        // That adapter leaves a view whose text already matches untouched, which ends the round
        // trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            String inputContent = TextViewBindingAdapter.getTextString(newPwdInput);

            // Read at call time, so text typed before setViewModel, or after the model is set to
            // null, is dropped instead of stored.
            ModifyPasswordViewModel viewModel = ActivityModifyPasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.newPassword != null
                ObservableField<String> newPassword = viewModel.getNewPassword();

                if (newPassword != null) {
                    // viewModel.newPassword.set(inputContent)
                    newPassword.set(inputContent);
                }
            }
        }
    };
    // inverse binding callback for two-way binding
    public InverseBindingListener confirmPwdListener = new InverseBindingListener() {
        // Same flow as newPwdListener, for confirmPwdInput into confirmPassword, which marks bit
        // 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            String inputContent = TextViewBindingAdapter.getTextString(confirmPwdInput);

            ModifyPasswordViewModel viewModel = ActivityModifyPasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.confirmPassword != null
                ObservableField<String> confirmPassword = viewModel.getConfirmPassword();

                if (confirmPassword != null) {
                    // viewModel.confirmPassword.set(inputContent)
                    confirmPassword.set(inputContent);
                }
            }
        }
    };

    // inverse binding callback for two-way binding
    public InverseBindingListener originPwdListener = new InverseBindingListener() {
        // Same flow as newPwdListener, for originPwdInput into oldPassword, which marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            String inputContent = TextViewBindingAdapter.getTextString(originPwdInput);

            ModifyPasswordViewModel viewModel = ActivityModifyPasswordBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.oldPassword != null
                ObservableField<String> oldPassword = viewModel.getOldPassword();

                if (oldPassword != null) {
                    // viewModel.oldPassword.set(inputContent)
                    oldPassword.set(inputContent);
                }
            }
        }
    };

    /**
     * Bit map: 0x1 canSubmit, 0x2 newPassword, 0x4 confirmPassword, 0x8 oldPassword, 0x10 view
     * model replaced, 0x20 full refresh. It starts with all bits set until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;




    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    public ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, matching updateRegistration ids 0 to 3
        // and the cases in onFieldChange. The array slots for the confirm, new and original inputs
        // are 3, 2 and 1.
        super(bindingComponent, root, 4
                , (InputItemLayout) bindings[3], (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[14], (CommonButton) bindings[4], (ConstraintLayout) bindings[7], (InputItemLayout) bindings[2], (View) bindings[12], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[11], (InputItemLayout) bindings[1], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[9], (View) bindings[5], (XToolBar) bindings[6]
        );
        // Clears the tags that let mapBindings find these expression-carrying views.
        this.confirmPwdInput.setTag(null);
        this.originPwdInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.newPwdInput.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which attaches the text watchers and shows the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone passes every mask in executeBindings, since
            // 0x31, 0x32, 0x34 and 0x38 all include it, so it already implies a full re-read.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: id of the viewModel variable
        if (10 == variableId) {
            setViewModel((ModifyPasswordViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyPasswordViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every per-field mask, so the next pass re-reads all four observables from
            // the new model and re-registers on them. Watchers are not reattached because 0x20
            // stays clear.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // marks the change as handled, and ViewDataBinding then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onSubmitEnableChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNewPwdChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onConfirmPwdChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onOriginPwdChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSubmitEnableChange(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPwdChange(ObservableField<String> ViewModelNewPassword, int fieldId) {
        // Only fieldId 0, a change of the whole ObservableField, is tracked; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmPwdChange(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOriginPwdChange(ObservableField<String> viewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: empty text and a disabled submit
        // button.
        java.lang.String viewModelNewPasswordGet = null;

        boolean viewModelCanSubmitGet = false;

        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelOldPasswordGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        androidx.databinding.ObservableBoolean viewModelCanSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        com.dallanex.linkageplus.user.ModifyPasswordViewModel viewModel = mViewModel;

        // Example: after only a canSubmit change the flags are 0x1. 0x1 & 0x31 is nonzero while
        // 0x1 & 0x32, 0x34 and 0x38 are zero, so only canSubmit is read and only the button is
        // updated.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canSubmit
                            viewModelCanSubmit = viewModel.getCanSubmit();
                        }
                        // Called even when the observable is null, so a listener on a replaced or
                        // removed field is dropped from slot 0.
                        updateRegistration(0, viewModelCanSubmit);

                        if (viewModelCanSubmit != null) {
                            // read viewModel.canSubmit.get()
                            viewModelCanSubmitGet = viewModelCanSubmit.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.getNewPassword();
                        }
                        updateRegistration(1, viewModelNewPassword);

                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.get()
                            viewModelNewPasswordGet = viewModelNewPassword.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPassword = viewModel.getConfirmPassword();
                        }
                        updateRegistration(2, viewModelConfirmPassword);

                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.get()
                            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oldPassword
                            viewModelOldPassword = viewModel.getOldPassword();
                        }
                        updateRegistration(3, viewModelOldPassword);

                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.get()
                            viewModelOldPasswordGet = viewModelOldPassword.get();
                        }
                }
        }


        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdInput, viewModelConfirmPasswordGet);
        }
        // Set only on a full refresh, so watchers are attached on the first bind and again after
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.originPwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originPwdListener);
        }


        // 0x31 covers a canSubmit change, a new view model or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

            this.submitButton.setEnabled(viewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdInput, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPwdInput, viewModelOldPasswordGet);
        }
    }

}
