/*
 * Binds the trans-agent activity layout to a TransAgentViewModel and shows the view model's
 * total-amount LiveData in topbarText. The static id table maps layout view ids to slots 2–11 of
 * the bindings array that mapBindings fills; slot 0 is the root ConstraintLayout and slot 1 is
 * topbarText. Setting the view model or a LiveData change raises bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, re-registers the LiveData observer
 * and copies its current value into the text. mDirtyFlags is only read or written under the
 * instance lock.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import agent.BindingIds;

public class ActivityTransAgentBindingImpl extends ActivityTransAgentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts in this layout, so mapBindings gets null for them.
        sIncludes = null;
        // Each entry sends a view id to the bindings-array slot that the super constructor call
        // below casts from; topbarText (slot 1) and the root (slot 0) are absent, so mapBindings
        // finds them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallanex.agent.R.id.status_bar_title, 2);
        sViewsWithIds.put(com.dallanex.agent.R.id.tool_bar, 3);
        sViewsWithIds.put(com.dallanex.agent.R.id.trans_total_amount_bg, 4);
        sViewsWithIds.put(com.dallanex.agent.R.id.trans_total_amount_iv, 5);
        sViewsWithIds.put(com.dallanex.agent.R.id.trans_total_amount_title, 6);
        sViewsWithIds.put(com.dallanex.agent.R.id.ll_sub_agent_list, 7);
        sViewsWithIds.put(com.dallanex.agent.R.id.trans_sub_agent_rv, 8);
        sViewsWithIds.put(com.dallanex.agent.R.id.trans_amount_rv, 9);
        sViewsWithIds.put(com.dallanex.agent.R.id.content_Loading, 10);
        sViewsWithIds.put(com.dallanex.agent.R.id.empty_view, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTransAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 through 11, the highest index used in the id table and
        // in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityTransAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the total-amount LiveData, registered
        // as local field 0 in executeBindings and matched as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (com.dallanex.common.ui.view.EmptyView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[3]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[9]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[8]
            , (com.dallanex.common.ui.view.FontTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.topbarText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0x4 so the first executeBindings pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are replaced by the single
                // "everything" flag.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, telling the caller this binding does not own that
        // variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.agent.trans.TransAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.agent.trans.TransAgentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new view model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderData(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderData, int fieldId) {
        // Only the catch-all field id marks the total amount dirty; any other id is ignored and
        // returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // raises fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderData = null;
        com.dallanex.agent.trans.TransAgentViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so a change to any of them recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTotalAmount()
                    viewModelHeaderData = viewModel.getTotalAmount();
                }
                // Called even when the LiveData is null, so a replaced or cleared view model stops
                // being observed.
                updateLiveDataRegistration(0, viewModelHeaderData);


                if (viewModelHeaderData != null) {
                    // read viewModel.getTotalAmount().getValue()
                    viewModelHeaderDataGetValue = viewModelHeaderData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no current value, null is passed and the text is set from
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topbarText, viewModelHeaderDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTotalAmount()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
