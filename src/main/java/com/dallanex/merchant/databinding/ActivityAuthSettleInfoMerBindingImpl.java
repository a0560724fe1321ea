/*
 * Keeps the settlement form's three input views in step with an AuthSettleInfoViewModel through
 * two-way data binding. Setting the view model, or a change in one of its four observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the observables whose bits are set, and re-registers them by local slot. It then
 * pushes their values into the views. Text typed into settleBankInput and settleCardInput goes
 * back through the two inverse listeners into the view model's fields.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.merchant.R;
import com.dallanex.merchant.auth.AuthSettleInfoViewModel;

import binding.BindingIds;

public class ActivityAuthSettleInfoMerBindingImpl extends ActivityAuthSettleInfoMerBinding {

    /**
     * There are no included layouts, so mapBindings resolves every view from this one hierarchy.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to their slot in the bindings array. Slots
     * 0 to 3 are left for the root and the three bound inputs, which mapBindings finds by tag
     * instead, so 20 slots cover indices 0 to 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_title, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.auth_settle_info_cl, 6);
        sViewsWithIds.put(R.id.auth_settle_info_top_bg, 7);
        sViewsWithIds.put(R.id.auth_settle_info_top, 8);
        sViewsWithIds.put(R.id.auth_bank_card_iv, 9);
        sViewsWithIds.put(R.id.auth_bank_card_desc, 10);
        sViewsWithIds.put(R.id.auth_settle_info_content_cl, 11);
        sViewsWithIds.put(R.id.auth_bank_card_no_cl, 12);
        sViewsWithIds.put(R.id.auth_bank_card_no_title, 13);
        sViewsWithIds.put(R.id.auth_bank_card_name_cl, 14);
        sViewsWithIds.put(R.id.auth_bank_card_name_title, 15);
        sViewsWithIds.put(R.id.auth_bank_card_name_arr, 16);
        sViewsWithIds.put(R.id.auth_settle_phone_cl, 17);
        sViewsWithIds.put(R.id.auth_settle_phone_title, 18);
        sViewsWithIds.put(R.id.action_confirm, 19);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener cardNoChangedListener = new InverseBindingListener() {
        // Runs when settleBankInput's text changes and copies the current text into
        // viewModel.getCardNo(). With no view model, or a null field, the edit is dropped. Later
        // setText calls from executeBindings also pass through here.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCardNo()
            String newValue = TextViewBindingAdapter.getTextString(settleBankInput);
            AuthSettleInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCardNoField = viewModel.getCardNo();
                if (viewModelCardNoField != null) {
                    viewModelCardNoField.set(newValue);
                }
            }
        }
    };
    /**
     * Same pattern for settleCardInput: its text is written into viewModel.getReservedPhone(),
     * which is the same field executeBindings reads to fill that input, so both directions share
     * one observable.
     */
    public InverseBindingListener cardNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReservedPhone()
            String newValue = TextViewBindingAdapter.getTextString(settleCardInput);
            AuthSettleInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelReservedPhoneField = viewModel.getReservedPhone();
                if (viewModelReservedPhoneField != null) {
                    viewModelReservedPhoneField.set(newValue);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 20-slot array with the views it finds by tag or through
     * sViewsWithIds, then hands that array to the constructor below.
     */
    public ActivityAuthSettleInfoMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityAuthSettleInfoMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange. Each array slot is cast to the view type the base
        // class expects.
        super(bindingComponent, root, 4
            , (com.dallanex.common.ui.view.CommonButton) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[4]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[5]
            );
        // Clearing the tags that mapBindings matched on stops them being read as binding markers
        // again. setRootTag then ties this binding to the root view so it can be looked up from
        // it.
        this.settleAccountInput.setTag(null);
        this.settleBankInput.setTag(null);
        this.settleCardInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer of mDirtyFlags, so the all-ones start value is
        // replaced by 0x20. The first executeBindings still reads every observable because each
        // read mask includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 alone rebinds everything: each read mask (0x31, 0x32, 0x34, 0x38) contains it,
        // and it is the only bit that installs the text watchers.
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is waiting for executeBindings; it uses the same lock
        // as the code that sets and clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the viewModel variable id; any other id returns false and changes nothing.
        // A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.auth.AuthSettleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.auth.AuthSettleInfoViewModel ViewModel) {
        // Bit 0x10 is in every read mask, so replacing or clearing the view model re-reads all
        // four observables and moves the registrations to the new ones. With null, the inputs get
        // null text and settleBankInput is disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 cardNo, 1
        // reservedPhone, 2 the getBankName() field, 3 bankCardSelected. A true result lets
        // ViewDataBinding schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCardNoFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCardNameFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDescFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCardNoFieldChange(androidx.databinding.ObservableField<java.lang.String> CardNoField, int fieldId) {
        // Only a change reported with BindingIds._all marks bit 0x1; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardNameFieldChange(androidx.databinding.ObservableField<java.lang.String> CardNameField, int fieldId) {
        // Marks bit 0x2, which makes the next pass re-read reservedPhone and refresh
        // settleCardInput's text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescFieldChange(androidx.databinding.ObservableField<java.lang.String> DescField, int fieldId) {
        // Marks bit 0x4, which makes the next pass refresh settleAccountInput from the
        // getBankName() field.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChange(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        // Marks bit 0x8, which drives only settleBankInput's enabled state.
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
        java.lang.String viewModelCardNoGet = null;
        java.lang.String viewModelCardNameGet = null;
        java.lang.String viewModelDescGet = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        com.dallanex.merchant.auth.AuthSettleInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardName = null;
        boolean viewModelEnabledGet = false;

        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3f covers all six bits. Each inner block reads its observable only when its own bit,
        // the viewModel bit 0x10 or the full bit 0x20 is set. Example: a cardNo change leaves only
        // 0x1, which passes 0x31 alone, so only settleBankInput's text is refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardNo
                    viewModelCardNo = viewModel.getCardNo();
                }
                // Runs even when the observable is null, so the listener on a previous view
                // model's field is dropped and slot 0 always follows the current one.
                updateRegistration(0, viewModelCardNo);

                if (viewModelCardNo != null) {
                    // read viewModel.cardNo.get()
                    viewModelCardNoGet = viewModelCardNo.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reservedPhone
                    viewModelCardName = viewModel.getReservedPhone();
                }
                updateRegistration(1, viewModelCardName);

                if (viewModelCardName != null) {
                    // read viewModel.reservedPhone.get()
                    viewModelCardNameGet = viewModelCardName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getBankName();
                }
                updateRegistration(2, viewModelDesc);

                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bankCardSelected
                    viewModelEnabled = viewModel.getBankCardSelected();
                }
                updateRegistration(3, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.bankCardSelected.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Views are written only for bits that changed, using the values read above; a null
            // value is passed straight to setText.
            TextViewBindingAdapter.setText(this.settleAccountInput, viewModelDescGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.settleBankInput.setEnabled(viewModelEnabledGet);
        }
        // On the first pass this write happens before the watcher is attached, so the initial card
        // number is not echoed back into cardNo then. settleCardInput's text is set after its
        // watcher is attached.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.settleBankInput, viewModelCardNoGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only on a full rebind (bit 0x20); later value changes reuse
            // them.
            TextViewBindingAdapter.setTextWatcher(this.settleBankInput, null, null, null, cardNoChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.settleCardInput, null, null, null, cardNameChangedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.settleCardInput, viewModelCardNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardNo
        flag 1 (0x2L): reservedPhone
        flag 2 (0x4L): desc
        flag 3 (0x8L): bankCardSelected
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
