/*
 * Binds the term SIM list fragment: maps the inflated tree into the FragmentTermSimListBinding
 * fields and, on a full rebind, sets the included search layout's text and icon to visible. Dirty
 * state is a two-bit mask: 0x1 when the search row reports a change through onFieldChange, and 0x2
 * for invalidateAll. executeBindings takes and clears the mask under the lock, applies the
 * visibility only when 0x2 is set, and always flushes the search row afterwards.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import agent.BindingIds;

public class FragmentTermSimListBindingImpl extends FragmentTermSimListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 contains one include of agent_layout_term_search, stored in slot 1,
        // out of 12 slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"agent_layout_term_search"},
            new int[] {1},
            new int[] {com.dallanex.agent.R.layout.agent_layout_term_search});
        // Views found by id fill slots 2 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallanex.agent.R.id.ll_term_available, 2);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_term_available_count, 3);
        sViewsWithIds.put(com.dallanex.agent.R.id.frameLayout, 4);
        sViewsWithIds.put(com.dallanex.agent.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.dallanex.agent.R.id.recycler_view, 6);
        sViewsWithIds.put(com.dallanex.agent.R.id.content_Loading, 7);
        sViewsWithIds.put(com.dallanex.agent.R.id.empty_view, 8);
        sViewsWithIds.put(com.dallanex.agent.R.id.ll_check_option, 9);
        sViewsWithIds.put(com.dallanex.agent.R.id.all_cb, 10);
        sViewsWithIds.put(com.dallanex.agent.R.id.action_sim, 11);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTermSimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentTermSimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0, the search include, handled by onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.dallanex.common.ui.view.EmptyView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[6]
            , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[5]
            , (com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the search row's binding to this one, so its rebinds run inside this binding's
        // pass.
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings change views.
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
        // Pending work in the search row also counts, so this returns true until that row has been
        // flushed as well.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchChanged((com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) sets 0x1. executeBindings has no block for that bit, but
     * its closing executeBindingsOn runs on every pass.
     */
    private boolean onSearchChanged(com.dallanex.agent.databinding.AgentLayoutTermSearchBinding Search, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
        // The same Boolean.TRUE goes to both setters, so this binding always sets the search text
        // and icon visible and never hides them.
        Boolean java_lang_BooleanSearchTextVisible = Boolean.TRUE;
                searchLayout.setSearchTextVisible(java_lang_BooleanSearchTextVisible);
                this.searchLayout.setIconVisible(java_lang_BooleanSearchTextVisible);
        }
        // Runs on every pass, so the values set above and any pending change in the search row are
        // applied now.
        executeBindingsOn(searchLayout);
    }
}
