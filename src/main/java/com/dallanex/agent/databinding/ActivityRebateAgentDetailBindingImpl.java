/*
 * Attaches a read-only agent detail layout. mapBindings finds the root from its tag and twelve
 * views by id, and the constructor passes them to the superclass. No variables or observables are
 * bound, so a rebind only clears the dirty flag and leaves the views' content to other code.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRebateAgentDetailBindingImpl extends ActivityRebateAgentDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are found by these ids; slot 0, the root, comes from the layout's binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallanex.agent.R.id.status_bar_title, 1);
        sViewsWithIds.put(com.dallanex.agent.R.id.tool_bar, 2);
        sViewsWithIds.put(com.dallanex.agent.R.id.rebate_agent_no_title, 3);
        sViewsWithIds.put(com.dallanex.agent.R.id.rebate_agent_no, 4);
        sViewsWithIds.put(com.dallanex.agent.R.id.direct_agent_no_title, 5);
        sViewsWithIds.put(com.dallanex.agent.R.id.direct_agent_no, 6);
        sViewsWithIds.put(com.dallanex.agent.R.id.direct_agent_name_title, 7);
        sViewsWithIds.put(com.dallanex.agent.R.id.direct_agent_name, 8);
        sViewsWithIds.put(com.dallanex.agent.R.id.rebate_term_active_title, 9);
        sViewsWithIds.put(com.dallanex.agent.R.id.rebate_term_active, 10);
        sViewsWithIds.put(com.dallanex.agent.R.id.rebate_term_sn_title, 11);
        sViewsWithIds.put(com.dallanex.agent.R.id.rebate_term_sn, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityRebateAgentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, slots 0 to 12, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityRebateAgentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means this binding registers no observables, so onFieldChange is never asked about a
        // local field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock; there are no expressions to evaluate, so the views keep
        // whatever content they already have.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): invalidate all
    flag mapping end*/
}
