/*
 * Binds the identity form of the verify screen to an AuthVerifyInfoViewModel. It fills the
 * ID-number and name inputs in both directions and fills the two validity-date texts one way. Six
 * observables each own a local slot and a dirty bit; setting the view model or invalidating sets
 * bits that make executeBindings read all of them. A change in one observable re-reads and
 * refreshes only the views that depend on it. Text typed into idCardNoInput or nameInput is copied
 * back through the two inverse listeners.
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
import com.dallanex.merchant.auth.AuthVerifyInfoViewModel;

import binding.BindingIds;

public class ActivityAuthVerifyInfoMerBindingImpl extends ActivityAuthVerifyInfoMerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are left for the root and the four bound views found by tag, so ids map to 5
     * through 21 in a 22-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_title, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.auth_verify_info_cl, 7);
        sViewsWithIds.put(R.id.auth_verify_info_top_bg, 8);
        sViewsWithIds.put(R.id.auth_qualification_info_top, 9);
        sViewsWithIds.put(R.id.auth_idcard_front_iv, 10);
        sViewsWithIds.put(R.id.auth_idcard_front_desc, 11);
        sViewsWithIds.put(R.id.auth_idcard_back_iv, 12);
        sViewsWithIds.put(R.id.auth_idcard_back_desc, 13);
        sViewsWithIds.put(R.id.auth_verify_info_content_cl, 14);
        sViewsWithIds.put(R.id.auth_name_cl, 15);
        sViewsWithIds.put(R.id.auth_name_title, 16);
        sViewsWithIds.put(R.id.auth_idcard_no_cl, 17);
        sViewsWithIds.put(R.id.auth_idcard_no_title, 18);
        sViewsWithIds.put(R.id.auth_valid_date_ll, 19);
        sViewsWithIds.put(R.id.input_split, 20);
        sViewsWithIds.put(R.id.action_next_step, 21);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstInputChangedListener = new InverseBindingListener() {
        // Copies idCardNoInput's current text into viewModel.getIdCardNo(), the same field
        // executeBindings uses to fill that input. With no view model or a null field the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getIdCardNo()
            String newValue = TextViewBindingAdapter.getTextString(idCardNoInput);
            AuthVerifyInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIdCardNoField = viewModel.getIdCardNo();
                if (viewModelIdCardNoField != null) {
                    viewModelIdCardNoField.set(newValue);
                }
            }
        }
    };
    public InverseBindingListener secondInputChangedListener = new InverseBindingListener() {
        // Copies nameInput's text into viewModel.getName(), which is also the field read for
        // nameInput's text. A null view model or null field means the edit is lost.
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            String newValue = TextViewBindingAdapter.getTextString(nameInput);
            AuthVerifyInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNameField = viewModel.getName();
                if (viewModelNameField != null) {
                    viewModelNameField.set(newValue);
                }
            }
        }
    };

    public ActivityAuthVerifyInfoMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-slot array by tag and through sViewsWithIds, and the next
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityAuthVerifyInfoMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 must equal the number of local slots, 0 to 5, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.dallanex.common.ui.view.CommonButton) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[6]
            );
        // Clears the tags mapBindings matched on for the four bound views and the root; setRootTag
        // then links the root back to this binding.
        this.idCardNoInput.setTag(null);
        this.nameInput.setTag(null);
        this.validEndText.setTag(null);
        this.validStartText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the field initializer's all-ones value with 0x80, and that bit alone is
        // enough for the first pass to read everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80. Every read mask (0xc1 to 0xe0) contains it, and it is the only bit
                // that installs the text watchers.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any of the eight bits is still unprocessed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false with no effect, and an
        // object of the wrong type fails the cast.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.auth.AuthVerifyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.auth.AuthVerifyInfoViewModel ViewModel) {
        // Bit 0x40 sits in every read mask, so a new or null view model re-reads all six
        // observables. With null, both inputs are disabled and all four views get null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls: 0 validEndText, 1 validStartText,
        // 2 hasIdCardNo, 3 idCardNo, 4 hasName, 5 name. Each handler sets bit 1 shifted by its
        // slot; a true result lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondaryFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFirstEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFirstTextFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSecondEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSecondTextFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPrimaryFieldChange(androidx.databinding.ObservableField<java.lang.String> PrimaryField, int fieldId) {
        // Slot 0 is the validEndText field; only a BindingIds._all change marks bit 0x1.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryFieldChange(androidx.databinding.ObservableField<java.lang.String> SecondaryField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstEnabledChange(androidx.databinding.ObservableBoolean FirstEnabled, int fieldId) {
        // Slot 2 is hasIdCardNo, so bit 0x4 re-reads it and refreshes idCardNoInput's enabled
        // state.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstTextFieldChange(androidx.databinding.ObservableField<java.lang.String> FirstTextField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondEnabledChange(androidx.databinding.ObservableBoolean SecondEnabled, int fieldId) {
        // Example: setting hasName reaches slot 4, sets 0x10, and 0x10 passes mask 0xd0 only, so
        // the next pass re-reads hasName and calls nameInput.setEnabled.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextFieldChange(androidx.databinding.ObservableField<java.lang.String> SecondTextField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelIdCardNoGet = null;
        java.lang.String primaryValueGet = null;
        androidx.databinding.ObservableBoolean primaryEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> primaryValue = null;
        com.dallanex.merchant.auth.AuthVerifyInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCardNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidEndText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidStartText = null;
        java.lang.String viewModelValidEndTextGet = null;
        boolean primaryEnabledGet = false;
        java.lang.String viewModelValidStartTextGet = null;
        androidx.databinding.ObservableBoolean viewModelHasName = null;
        boolean viewModelHasNameGet = false;

        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits and cause
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xff covers all eight bits. Each block below tests its own bit together with 0x40 and
        // 0x80, for example 0xc1 = 0x80 | 0x40 | 0x1 for validEndText.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validEndText
                    viewModelValidEndText = viewModel.getValidEndText();
                }
                // Runs even for a null observable, so the listener on the previous view model's
                // field is removed and slot 0 follows the current one.
                updateRegistration(0, viewModelValidEndText);

                if (viewModelValidEndText != null) {
                    // read viewModel.validEndText.get()
                    viewModelValidEndTextGet = viewModelValidEndText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validStartText
                    viewModelValidStartText = viewModel.getValidStartText();
                }
                updateRegistration(1, viewModelValidStartText);

                if (viewModelValidStartText != null) {
                    // read viewModel.validStartText.get()
                    viewModelValidStartTextGet = viewModelValidStartText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasIdCardNo
                    primaryEnabled = viewModel.getHasIdCardNo();
                }
                updateRegistration(2, primaryEnabled);

                if (primaryEnabled != null) {
                    // read viewModel.hasIdCardNo.get()
                    primaryEnabledGet = primaryEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idCardNo
                    viewModelIdCardNo = viewModel.getIdCardNo();
                }
                updateRegistration(3, viewModelIdCardNo);

                if (viewModelIdCardNo != null) {
                    // read viewModel.idCardNo.get()
                    viewModelIdCardNoGet = viewModelIdCardNo.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasName
                    viewModelHasName = viewModel.getHasName();
                }
                updateRegistration(4, viewModelHasName);

                if (viewModelHasName != null) {
                    // read viewModel.hasName.get()
                    viewModelHasNameGet = viewModelHasName.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    primaryValue = viewModel.getName();
                }
                updateRegistration(5, primaryValue);

                if (primaryValue != null) {
                    // read viewModel.name.get()
                    primaryValueGet = primaryValue.get();
                }
            }
        }
        // Each view is written only when one of its bits is set, using the values read in this
        // pass.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.idCardNoInput, viewModelIdCardNoGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.idCardNoInput.setEnabled(primaryEnabledGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Watchers are attached only on a full rebind (bit 0x80) and reused after that; no
            // other bit re-attaches them.
            TextViewBindingAdapter.setTextWatcher(this.idCardNoInput, null, null, null, firstInputChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, secondInputChangedListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, primaryValueGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.nameInput.setEnabled(viewModelHasNameGet);
        }
        // The validity dates are written one way only: no watcher is installed on validEndText or
        // validStartText, so text changed there does not reach the view model.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.validEndText, viewModelValidEndTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.validStartText, viewModelValidStartTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validEndText
        flag 1 (0x2L): validStartText
        flag 2 (0x4L): hasIdCardNo
        flag 3 (0x8L): idCardNo
        flag 4 (0x10L): hasName
        flag 5 (0x20L): name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
