/*
 * Attaches a report-info layout for an agent. mapBindings locates the root from its tag and eleven
 * views by id (images, text, a checkbox and a button), and the constructor passes them to the
 * superclass. No data is bound, so rebinding only sets and clears one dirty bit.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReportInfoAgentBindingImpl extends ActivityReportInfoAgentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 come from these ids; slot 0, the root, comes from the layout tag.
        sViewsWithIds.put(com.dallanex.agent.R.id.status_bar_title, 1);
        sViewsWithIds.put(com.dallanex.agent.R.id.tool_bar, 2);
        sViewsWithIds.put(com.dallanex.agent.R.id.withdraw_info_tv, 3);
        sViewsWithIds.put(com.dallanex.agent.R.id.img_id_card_front, 4);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_id_card_front_desc, 5);
        sViewsWithIds.put(com.dallanex.agent.R.id.img_id_card_back, 6);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_id_card_back_desc, 7);
        sViewsWithIds.put(com.dallanex.agent.R.id.live_auth, 8);
        sViewsWithIds.put(com.dallanex.agent.R.id.withdraw_protocol, 9);
        sViewsWithIds.put(com.dallanex.agent.R.id.tv_withdraw_agree, 10);
        sViewsWithIds.put(com.dallanex.agent.R.id.action_report, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityReportInfoAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, slots 0 to 11, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityReportInfoAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables are registered. bindings[9] is cast to CheckBox and bindings[11] to
        // AppCompatButton, so the layout must use those types at those ids.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the binding reports pending work until the first executeBindings clears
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock; the views' state is not touched here.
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
