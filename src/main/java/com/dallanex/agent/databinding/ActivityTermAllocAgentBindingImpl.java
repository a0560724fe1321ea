/*
 * Binds the layout declared by ActivityTermAllocAgentBinding by placing each inflated view into a
 * 14-slot array and handing the slots to the superclass. After construction, invalidateAll sets
 * flag 0x2 on both this binding and the search include and requests a rebind. executeBindings then
 * snapshots and clears the flags, sets the include's search text and icon visible when 0x2 is
 * present, and always runs the include's own bindings. searchChanged notifications from the
 * include arrive through onFieldChange and record 0x1.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import agent.BindingIds;

public class ActivityTermAllocAgentBindingImpl extends ActivityTermAllocAgentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 14 slots: 0 is the root, 1 is the search include and 2 to 13 are the views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include is attached under the root in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"agent_layout_term_search"}
            , new int[] {1}
            , new int[] {com.dallanex.agent.R.layout.agent_layout_term_search});
        // Slot numbers here must agree with the indices cast in the constructor; action_alloc is
        // slot 13, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallanex.agent.R.id.status_bar_title, 2);
        sViewsWithIds.put(com.dallanex.agent.R.id.tool_bar, 3);
        sViewsWithIds.put(com.dallanex.agent.R.id.ll_term_available, 4);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_term_available_count, 5);
        sViewsWithIds.put(com.dallanex.agent.R.id.frameLayout, 6);
        sViewsWithIds.put(com.dallanex.agent.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.dallanex.agent.R.id.recycler_view, 8);
        sViewsWithIds.put(com.dallanex.agent.R.id.content_Loading, 9);
        sViewsWithIds.put(com.dallanex.agent.R.id.empty_view, 10);
        sViewsWithIds.put(com.dallanex.agent.R.id.ll_check_option, 11);
        sViewsWithIds.put(com.dallanex.agent.R.id.all_cb, 12);
        sViewsWithIds.put(com.dallanex.agent.R.id.action_alloc, 13);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTermAllocAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array from root using both tables before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityTermAllocAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the include, observed as field id 0. Slot 13 is cast to
        // AppCompatTextView for actionAlloc; if the layout's view there has another type,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.dallanex.common.ui.view.EmptyView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[8]
            , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root view takes slot 0 and is not listed among the ids.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include is registered as a child of this binding before the first invalidate, so the
        // invalidate below reaches a linked child.
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        // Must follow all field assignments because it touches searchLayout; it also overwrites
        // the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; a leftover 0x1 does not matter because executeBindings
                // branches only on 0x2.
                mDirtyFlags = 0x2L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding's flags are non-zero; otherwise it asks the
        // include.
        synchronized(this) {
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
        // Keeps the include on the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the search include, is routed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.dallanex.agent.databinding.AgentLayoutTermSearchBinding SearchLayout, int fieldId) {
        // Records 0x1 only for searchChanged. For example, fieldId equal to
        // BindingIds.searchChanged on flags 0x2 yields 0x3, which still triggers the 0x2 branch
        // once.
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
        // Snapshots and clears under the lock so concurrent notifications land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets the visibilities, both to TRUE; a lone 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.searchLayout.setSearchTextVisible(Boolean.TRUE);

                this.searchLayout.setIconVisible(Boolean.TRUE);
        }
        // Always delegates to the include so its pending bindings run in this pass.
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout.searchChanged
        flag 1 (0x2L): null
    flag mapping end*/
}
