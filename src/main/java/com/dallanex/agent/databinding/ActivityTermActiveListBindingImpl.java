/*
 * Binds a list screen's layout by mapping the inflated view tree into the typed fields of
 * ActivityTermActiveListBinding and driving one included search layout. The constructor resolves
 * views through mapBindings, then invalidateAll sets flag 0x2 and asks for a rebind.
 * executeBindings reads and clears mDirtyFlags under the object lock, turns on the search icon and
 * search text when 0x2 is set, and then runs the include's own bindings. Change notifications from
 * the include enter through onFieldChange and set 0x1.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import agent.BindingIds;

public class ActivityTermActiveListBindingImpl extends ActivityTermActiveListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 15 is the size of the bindings array: slot 0 is the root, slot 1 is the
        // included search layout, and slots 2 to 14 are the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits under the view in slot 0, and its binding lands in slot 1; the three
        // arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0
            , new String[] {"agent_layout_term_search"}
            , new int[] {1}
            , new int[] {com.dallanex.agent.R.layout.agent_layout_term_search});
        // Maps view ids to slots in the bindings array so mapBindings can place each view it
        // finds; the constructor below reads the same slot numbers when casting.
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
        sViewsWithIds.put(com.dallanex.agent.R.id.action_act, 13);
        sViewsWithIds.put(com.dallanex.agent.R.id.action_fee, 14);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTermActiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array using sIncludes and sViewsWithIds, then
        // hands that array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityTermActiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching field id 0, which onFieldChange handles. The
        // casts follow the superclass parameter order, so slot 13 becomes the AppCompatButton and
        // slot 14 the AppCompatTextView. A slot whose view type differs from the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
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
        // Slot 0 is the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the search binding as contained by this one rather than standalone.
        setContainedBinding(this.searchLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last so every field is assigned before the flags are set and a rebind is
        // requested; it also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses assignment, not OR, so a pending 0x1 is dropped; nothing is lost because
        // executeBindings tests only 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well so its bindings rerun, then schedules one rebind of this
        // binding.
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first under the lock; if none are set, the include's
        // pending work decides the result.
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

    /**
     * This layout declares no variables: any id is accepted, nothing is stored and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner here and then on the include, so both bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included search binding; any other id returns false, meaning no
        // change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((com.dallanex.agent.databinding.AgentLayoutTermSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchLayout(com.dallanex.agent.databinding.AgentLayoutTermSearchBinding SearchLayout, int fieldId) {
        // Only searchChanged sets 0x1 and returns true. For example, such a notification turns
        // mDirtyFlags from 0 into 0x1, while any other field id leaves it unchanged.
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
        // Copies and clears the flags in one locked step, so a notification that arrives during
        // the bind sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit pushes the fixed visibilities. With flags 0x2 both setters
        // receive TRUE; with flags 0x1, 0x1 & 0x2 is 0, so both setters are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.searchLayout.setIconVisible(Boolean.TRUE);

                this.searchLayout.setSearchTextVisible(Boolean.TRUE);
        }
        // Runs whatever the flags are, so the include's pending bindings execute in the same pass.
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout.searchChanged
        flag 1 (0x2L): null
    flag mapping end*/
}
