/*
 * Binds the layout of ActivityTermAllocSubAgentBinding with one included search layout, using an
 * 11-slot bindings array. After construction, invalidateAll sets flag 0x2 on this binding and the
 * include and requests a rebind. executeBindings then clears the flags and, on 0x2, hides both the
 * search text and the icon of the include, before always running the include's own bindings.
 * searchChanged notifications from the include set 0x1 through onFieldChange.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import agent.BindingIds;

public class ActivityTermAllocSubAgentBindingImpl extends ActivityTermAllocSubAgentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 11 slots: 0 is the root, 1 is the search include and 2 to 10 are the views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Places the include under the root in slot 0 and stores its binding in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"agent_layout_term_search"}
            , new int[] {1}
            , new int[] {com.dallanex.agent.R.layout.agent_layout_term_search});
        // tv_term_count takes slot 5, where the layouts with a check box hold their count view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallanex.agent.R.id.status_bar_title, 2);
        sViewsWithIds.put(com.dallanex.agent.R.id.tool_bar, 3);
        sViewsWithIds.put(com.dallanex.agent.R.id.ll_term_available, 4);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_term_count, 5);
        sViewsWithIds.put(com.dallanex.agent.R.id.frameLayout, 6);
        sViewsWithIds.put(com.dallanex.agent.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.dallanex.agent.R.id.recycler_view, 8);
        sViewsWithIds.put(com.dallanex.agent.R.id.content_Loading, 9);
        sViewsWithIds.put(com.dallanex.agent.R.id.empty_view, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTermAllocSubAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 11-slot array from root and both tables, then delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityTermAllocSubAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local field for the include, field id 0. The casts follow the superclass order,
        // so the last argument, slot 5, must be a TextView.
        super(bindingComponent, root, 1
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.dallanex.common.ui.view.EmptyView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[8]
            , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include is linked as a child before invalidateAll, which calls into it.
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        // Runs after every field is set; it also replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 because only 0x2 selects work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; otherwise the include's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the include the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.dallanex.agent.databinding.AgentLayoutTermSearchBinding SearchLayout, int fieldId) {
        // Only searchChanged counts. For example, flags 0 become 0x1, which leaves the visibility
        // block below skipped on the next bind.
        if (fieldId == BindingIds.searchChanged) {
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
        // Reads and resets in one locked step so updates made during the bind are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full invalidate, both the search text and the icon are set to FALSE, unlike the
        // other search layouts, which pass TRUE.
        if ((dirtyFlags & 0x2L) != 0) {
                this.searchLayout.setSearchTextVisible(Boolean.FALSE);

                this.searchLayout.setIconVisible(Boolean.FALSE);
        }
        // Runs every pass, so the FALSE values above reach the include's views in the same bind.
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout.searchChanged
        flag 1 (0x2L): null
    flag mapping end*/
}
