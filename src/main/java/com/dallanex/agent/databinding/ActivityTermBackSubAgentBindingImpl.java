/*
 * Binds the term back sub agent screen: a constraint-layout root, one included search layout and
 * seven views found by ID. The constructor fills a nine-slot array, passes it to the superclass,
 * links the nested search binding and invalidates. mDirtyFlags is guarded by the object lock:
 * invalidateAll sets 0x2, and a search-layout field change sets 0x1. executeBindings clears the
 * flags, hides the search text and icon after a full invalidate, and flushes the nested binding on
 * every pass.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallanex.agent.R;

import agent.BindingIds;

public class ActivityTermBackSubAgentBindingImpl extends ActivityTermBackSubAgentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 matches the mapBindings slot count. The include of agent_layout_term_search sits under
        // slot 0 and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"agent_layout_term_search"},
            new int[] {1},
            new int[] {R.layout.agent_layout_term_search});
        // IDs map to slots 2 to 8, and the constructor casts read these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.content_Loading, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTermBackSubAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTermBackSubAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for searchLayout. Arguments follow the superclass order:
        // contentLoading is slot 7 and emptyView is slot 8.
        super(bindingComponent, root, 1
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.dallanex.common.ui.view.EmptyView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[6]
            , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes searchLayout a child binding so that executeBindingsOn below can flush it as part
        // of this binding's pass.
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing its all-ones starting value, so the first pass
        // applies the hidden state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full rebind covers any pending 0x1 change.
                mDirtyFlags = 0x2L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's flags or the included layout's are
        // non-zero.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so that its observers follow the same lifecycle.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.dallanex.agent.databinding.AgentLayoutTermSearchBinding SearchLayout, int fieldId) {
        // Returns true and sets 0x1 only for BindingIds.variableId; other ids change nothing.
        if (fieldId == BindingIds.variableId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unlike the list screens, a full invalidate here passes false to both search layout
        // setters. A pass caused only by 0x1 skips them.
        if ((dirtyFlags & 0x2L) != 0) {
                this.searchLayout.setSearchTextVisible(false);
                this.searchLayout.setIconVisible(false);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
