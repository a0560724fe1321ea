/*
 * Connects the withdraw layout to a WithdrawMerViewModel in both directions. executeBindings reads
 * the view model's getAmountField, getCanEdit, getCanSubmit and getAmountHint results and
 * registers them as observed slots 0 to 3. It then pushes their values into the amount input, the
 * protocol check box, the withdraw button's enabled state and the bank text view. The two
 * InverseBindingListeners copy typed text and the check state back into the same observables.
 * Every change reaches the views through bits in mDirtyFlags, set by setViewModel, onFieldChange
 * or invalidateAll, and executeBindings snapshots and clears those bits under the object lock
 * before reading.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

import generated.BindingIds;

public class ActivityWithdrawMerBindingImpl extends ActivityWithdrawMerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 15 are keyed by id here; slots 0 to 4 are not listed, and together they
        // make up the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.ll_settle_info, 7);
        sViewsWithIds.put(R.id.iv_bank_unpay_tag, 8);
        sViewsWithIds.put(R.id.iv_bank_logo, 9);
        sViewsWithIds.put(R.id.tv_bank_card_info, 10);
        sViewsWithIds.put(R.id.cl_withdraw_content, 11);
        sViewsWithIds.put(R.id.tv_with_draw_desc, 12);
        sViewsWithIds.put(R.id.tv_amount_unit_yuan, 13);
        sViewsWithIds.put(R.id.btn_all_amount, 14);
        sViewsWithIds.put(R.id.tv_withdraw_agree, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener amountTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the typed amount back into viewModel.amountText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAmount);
            // Copying mViewModel into a local keeps the null check and the later use on the same
            // object even if setViewModel runs in between.
            com.dallanex.merchant.account.WithdrawMerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAmountText = viewModel.getAmountField();
                // If the view model or its getAmountField result is null, the typed text is simply
                // not stored.
                if (viewModelAmountText != null) {
                    viewModelAmountText.set(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener checkedStateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the check box state back into viewModel.checkedState
            boolean callbackArg_0 = withdrawProtocol.isChecked();
            // This follows the same pattern as the amount listener: the check box state goes into
            // the ObservableBoolean from getCanEdit, which executeBindings registers as slot 1, so
            // a resulting notification comes back through onFieldChange case 1.
            com.dallanex.merchant.account.WithdrawMerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelCheckedState = viewModel.getCanEdit();
                if (viewModelCheckedState != null) {
                    viewModelCheckedState.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityWithdrawMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching the indices 0 to 3 used by
        // updateRegistration, updateLiveDataRegistration and the onFieldChange switch.
        super(bindingComponent, root, 4
            , (com.dallanex.common.ui.view.CommonButton) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[3]
            );
        this.actionWithdraw.setTag(null);
        this.inputAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankText.setTag(null);
        this.withdrawProtocol.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with only 0x20 set, which both fills every view and installs
        // the two inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of every group mask in executeBindings.
                // For example, 0x20 & 0x31 = 0x20, so the amount group runs, and the same holds
                // for 0x32, 0x34 and 0x38.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted; any other id is ignored and reported with false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.account.WithdrawMerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.account.WithdrawMerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each group mask (0x31, 0x32, 0x34, 0x38), so swapping the view model
            // re-reads all four observables and moves each registration slot to the new model's
            // objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration: 0 for getAmountField, 1 for
        // getCanEdit, 2 for getCanSubmit and 3 for the getAmountHint LiveData. A true result means
        // a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onAmountTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCheckedStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onEnabledStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBankTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAmountTextChanged(androidx.databinding.ObservableField<java.lang.String> amountText, int fieldId) {
        // Only a notification whose fieldId equals BindingIds._all sets the bit; any other fieldId
        // leaves the flags untouched and returns false. The three handlers below apply the same
        // rule to bits 0x2, 0x4 and 0x8.
        if (fieldId == BindingIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onCheckedStateChanged(androidx.databinding.ObservableBoolean checkedState, int fieldId) {
        if (fieldId == BindingIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onEnabledStateChanged(androidx.databinding.ObservableBoolean enabledState, int fieldId) {
        if (fieldId == BindingIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onBankTextChanged(androidx.lifecycle.LiveData<java.lang.String> bankText, int fieldId) {
        if (fieldId == BindingIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a change that arrives during this
        // pass sets a fresh bit for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedStateGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBankText = null;
        boolean viewModelEnabledStateGet = false;
        androidx.databinding.ObservableBoolean viewModelCheckedState = null;
        java.lang.String viewModelAmountTextGet = null;
        com.dallanex.merchant.account.WithdrawMerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountText = null;
        androidx.databinding.ObservableBoolean viewModelEnabledState = null;
        java.lang.String viewModelBankTextGet = null;

        // 0x3f is the union of all six bits. Each group tests its own bit plus 0x30, which covers
        // a new view model and a full rebind. A dirty value of 0x1 passes 0x31 but fails 0x32,
        // 0x34 and 0x38, so only the amount text is read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.getAmountField();
                }
                // Registration runs even when the field is null, so passing null drops whatever
                // slot 0 observed before.
                updateRegistration(0, viewModelAmountText);


                if (viewModelAmountText != null) {
                    // read viewModel.amountText.get()
                    viewModelAmountTextGet = viewModelAmountText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkedState
                    viewModelCheckedState = viewModel.getCanEdit();
                }
                updateRegistration(1, viewModelCheckedState);


                // The defaults of false mean a missing view model or field leaves the box
                // unchecked and, further down, the withdraw button disabled.
                if (viewModelCheckedState != null) {
                    // read viewModel.checkedState.get()
                    viewModelCheckedStateGet = viewModelCheckedState.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.enabledState
                    viewModelEnabledState = viewModel.getCanSubmit();
                }
                updateRegistration(2, viewModelEnabledState);


                if (viewModelEnabledState != null) {
                    // read viewModel.enabledState.get()
                    viewModelEnabledStateGet = viewModelEnabledState.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bankText
                    viewModelBankText = viewModel.getAmountHint();
                }
                // The LiveData goes through its own registration call rather than
                // updateRegistration, and getValue can still return null before any value is set.
                updateLiveDataRegistration(3, viewModelBankText);


                if (viewModelBankText != null) {
                    // read viewModel.bankText.getValue()
                    viewModelBankTextGet = viewModelBankText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.actionWithdraw.setEnabled(viewModelEnabledStateGet);
        }
        // The text is written before the watcher is attached below, so on the first pass the
        // initial value does not run amountTextListener.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAmount, viewModelAmountTextGet);
        }
        // Listeners are attached only on passes that carry 0x20, meaning the first bind and any
        // invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.withdrawProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedStateListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankText, viewModelBankTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Because the check box listener is already installed by this point, a changed state
            // set here is also passed to checkedStateListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.withdrawProtocol, viewModelCheckedStateGet);
        }
    }
    // dirty flag: 0x1 amountText, 0x2 checkedState, 0x4 enabledState, 0x8 bankText,
    // 0x10 viewModel, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
