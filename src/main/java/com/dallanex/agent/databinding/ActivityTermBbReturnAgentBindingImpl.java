/*
 * Binds the term BbReturn agent screen: a constraint-layout root, one included search layout and
 * twelve views found by ID. The constructor maps a fourteen-slot array, hands it to the
 * superclass, links the nested search binding and invalidates. mDirtyFlags, guarded by the object
 * lock, is set to 0x2 by invalidateAll and OR-ed with 0x1 when the search layout reports a change.
 * executeBindings swaps the flags out, shows the search text and icon after a full invalidate, and
 * flushes the nested binding every time.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallanex.agent.R;

import agent.BindingIds;

public class ActivityTermBbReturnAgentBindingImpl extends ActivityTermBbReturnAgentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 must equal the mapBindings slot count. The agent_layout_term_search include under
        // slot 0 yields the binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"agent_layout_term_search"},
            new int[] {1},
            new int[] {R.layout.agent_layout_term_search});
        // Slots 2 to 13. content_Loading is 9 and empty_view is 10 here, the reverse of the list
        // screen, so the constructor casts differ to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.ll_term_available, 4);
        sViewsWithIds.put(R.id.tv_term_available_count, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.content_Loading, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.ll_check_option, 11);
        sViewsWithIds.put(R.id.all_cb, 12);
        sViewsWithIds.put(R.id.action_alloc, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTermBbReturnAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the views and the included binding and stores them at these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityTermBbReturnAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, for searchLayout. Arguments follow the superclass parameter
        // order, so slot numbers jump around, for example 13, 12, 9, 10, 6.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links searchLayout as a child so that its pending work is run through this binding's
        // executeBindings.
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        // Turns the all-ones starting flags into 0x2, so the first pass sets the search
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which the full rebind makes redundant.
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
        // The nested binding's pending work counts too, since only this binding's pass flushes it.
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
        // Keeps the included layout on the same lifecycle owner.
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
        // Only BindingIds.variableId marks 0x1 and asks for a rebind by returning true.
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
        // Flags are copied and reset inside the lock, so a change that arrives during the work
        // below starts a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set, meaning at construction or after invalidateAll. A change
        // marking only 0x1 just flushes searchLayout.
        if ((dirtyFlags & 0x2L) != 0) {
                this.searchLayout.setSearchTextVisible(true);
                this.searchLayout.setIconVisible(true);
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
