/*
 * Keeps four text inputs in sync with ObservableField<String> properties of AuthBaseInfoViewModel.
 * mapBindings fills 21 slots: the root and the four bound inputs take slots 0 to 4, and id-only
 * views take 5 to 20. Setting the model, or a change in any observed field, ORs a bit into
 * mDirtyFlags. executeBindings snapshots those bits, re-reads and re-registers only the affected
 * fields, and writes text to the matching inputs. Two of the inputs are two-way: text watchers
 * attached on the initial bind write edits back through the inverse listeners.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.merchant.R;
import com.dallanex.merchant.auth.AuthBaseInfoViewModel;

import binding.BindingIds;

public class ActivityAuthBaseInfoMerBindingImpl extends ActivityAuthBaseInfoMerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings only resolves ids and tagged views.
        sIncludes = null;
        // Slots 5 to 20 are found by resource id. Slots 1 to 4 are bound inputs located by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.auth_base_info_ll, 7);
        sViewsWithIds.put(R.id.auth_base_info_top_bg, 8);
        sViewsWithIds.put(R.id.auth_base_info_top, 9);
        sViewsWithIds.put(R.id.auth_full_name_cl, 10);
        sViewsWithIds.put(R.id.auth_full_name_title, 11);
        sViewsWithIds.put(R.id.auth_business_scope_cl, 12);
        sViewsWithIds.put(R.id.auth_business_scope_title, 13);
        sViewsWithIds.put(R.id.auth_business_scope_arr, 14);
        sViewsWithIds.put(R.id.auth_business_address_cl, 15);
        sViewsWithIds.put(R.id.auth_business_address_title, 16);
        sViewsWithIds.put(R.id.auth_business_address_arr, 17);
        sViewsWithIds.put(R.id.auth_address_detail_cl, 18);
        sViewsWithIds.put(R.id.auth_address_detail_title, 19);
        sViewsWithIds.put(R.id.action_confirm, 20);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Fired by the text watcher set on the initial bind, it copies the input's current text into
     * viewModel.address. With a null model or null field the edit is dropped.
     */
    public InverseBindingListener addressDetailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressDetailInput);
            AuthBaseInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    // Setting the field notifies this binding through local field 1, so a later
                    // pass writes the same text back. TextViewBindingAdapter.setText ignores
                    // unchanged text, which stops this from looping.
                    viewModelAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for fullNameInput: it writes into viewModel.merchantName, which is observed as
     * local field 3.
     */
    public InverseBindingListener fullNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantName.get()
            //         is viewModel.merchantName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fullNameInput);
            AuthBaseInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMerchantName = viewModel.getMerchantName();
                if (viewModelMerchantName != null) {
                    viewModelMerchantName.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityAuthBaseInfoMerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityAuthBaseInfoMerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed local fields: 0 is regionCode, 1 is address, 2 is bizScopeCode
        // and 3 is merchantName.
        super(bindingComponent, root, 4
            , (com.dallanex.common.ui.view.CommonButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find the bound views, now that the views
        // are resolved.
        this.addressDetailInput.setTag(null);
        this.businessAddressInput.setTag(null);
        this.businessScopeInput.setTag(null);
        this.fullNameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding so DataBindingUtil.getBinding can look it up from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask that executeBindings tests (0x3f, 0x31, 0x32, 0x34,
                // 0x38), so the first pass reads all four fields and also attaches the text
                // watchers.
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
        // There are no included bindings, so only this object's flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BindingIds.viewModel is the only variable accepted. Any other id returns false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((AuthBaseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthBaseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every per-field mask, so a new model causes all four fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids must match the updateRegistration calls in executeBindings, because
        // the casts rely on that registration order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBusinessScope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only notifications carrying BindingIds.all set 0x8. Any other property id returns false, so
     * no rebind is requested.
     */
    public final boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass refreshes only addressDetailInput (mask 0x32).
     */
    public final boolean onChangeViewModelAddressDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressDetail, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0 is the field returned by viewModel.getRegionCode(). Its bit 0x1 refreshes
     * businessAddressInput.
     */
    public final boolean onChangeViewModelBusinessAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelBusinessAddress, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the field returned by viewModel.getBizScopeCode(). Its bit 0x4 refreshes
     * businessScopeInput.
     */
    public final boolean onChangeViewModelBusinessScope(androidx.databinding.ObservableField<java.lang.String> ViewModelBusinessScope, int fieldId) {
        if (fieldId == BindingIds.all) {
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
        // Snapshot and clear under the lock, so a field change that arrives mid-pass sets bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthBaseInfoViewModel viewModel = mViewModel;
        String viewModelBusinessAddressGet = null;
        String viewModelAddressDetailGet = null;
        String viewModelBusinessScopeGet = null;
        String viewModelFullNameGet = null;

        // 0x3f is the union of all six flags, so any dirty bit enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each field block runs when its own bit, 0x10 (new model) or 0x20 (initial bind) is
            // set. For example, flags of 0x4 alone enter only the 0x34 block, so the other Get
            // locals stay null and their setText calls are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelBusinessAddress = null;
                if (viewModel != null) {
                    viewModelBusinessAddress = viewModel.getRegionCode();
                }
                // Re-registering on every pass moves observation to the current model's field.
                // Passing null, when the model is null, drops the old observation.
                updateRegistration(0, viewModelBusinessAddress);
                if (viewModelBusinessAddress != null) {
                    // A null model or null field leaves the value null, so setText then clears the
                    // input.
                    viewModelBusinessAddressGet = viewModelBusinessAddress.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelAddressDetail = null;
                if (viewModel != null) {
                    viewModelAddressDetail = viewModel.getAddress();
                }
                updateRegistration(1, viewModelAddressDetail);
                if (viewModelAddressDetail != null) {
                    viewModelAddressDetailGet = viewModelAddressDetail.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelBusinessScope = null;
                if (viewModel != null) {
                    viewModelBusinessScope = viewModel.getBizScopeCode();
                }
                updateRegistration(2, viewModelBusinessScope);
                if (viewModelBusinessScope != null) {
                    viewModelBusinessScopeGet = viewModelBusinessScope.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelFullName = null;
                if (viewModel != null) {
                    viewModelFullName = viewModel.getMerchantName();
                }
                updateRegistration(3, viewModelFullName);
                if (viewModelFullName != null) {
                    viewModelFullNameGet = viewModelFullName.get();
                }
            }
        }
        // Each write uses the same mask as its read, so an input is written only when its value
        // was re-read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailInput, viewModelAddressDetailGet);
        }
        // Runs only on the initial bind. With the three callbacks passed as null, only the inverse
        // listener reacts to edits, and only these two inputs write back.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressDetailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressDetailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameInputandroidTextAttrChanged);
        }
        // Writes the regionCode value, read under mask 0x31, into businessAddressInput.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessAddressInput, viewModelBusinessAddressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Writes the bizScopeCode value, read under mask 0x34, into businessScopeInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessScopeInput, viewModelBusinessScopeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameInput, viewModelFullNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.regionCode
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.bizScopeCode
        flag 3 (0x8L): viewModel.merchantName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
