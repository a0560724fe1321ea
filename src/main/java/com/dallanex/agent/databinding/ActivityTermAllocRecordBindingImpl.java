/*
 * Binds the layout of ActivityTermAllocRecordBinding, which has no includes and no variables. The
 * constructor maps the views into a 7-slot array, and invalidateAll then sets flag 0x1 and
 * requests a rebind. executeBindings only clears the flags, so after construction the views keep
 * what the layout inflated.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTermAllocRecordBindingImpl extends ActivityTermAllocRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 6 are the id-bearing views; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallanex.agent.R.id.status_bar_title, 1);
        sViewsWithIds.put(com.dallanex.agent.R.id.tool_bar, 2);
        sViewsWithIds.put(com.dallanex.agent.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.dallanex.agent.R.id.recycler_view, 4);
        sViewsWithIds.put(com.dallanex.agent.R.id.content_Loading, 5);
        sViewsWithIds.put(com.dallanex.agent.R.id.empty_view, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTermAllocRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one for the root plus the six views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTermAllocRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.dallanex.common.ui.view.EmptyView) bindings[6]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[4]
            , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its tag is cleared, so the binding can be
        // found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 just marks that a bind is pending; no view depends on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no include, pending work is only this binding's non-zero flags.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is the whole bind: it makes hasPendingBindings false again, and
        // no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
