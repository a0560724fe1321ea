/*
 * Connects the balance screen layout to ActivityBalanceAgentBinding. Nine view ids map to slots 1
 * to 9 of a bindings array, and the root LinearLayout sits in slot 0. The second constructor casts
 * each slot to the matching field type of the parent. No variables or observables are bound, so
 * invalidateAll and executeBindings only set and clear the dirty flag that hasPendingBindings
 * reports.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.agent.R;

public class ActivityBalanceAgentBindingImpl extends ActivityBalanceAgentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's slot in the bindings array, and the second constructor reads
        // the same numbers; for example, R.id.cl_ad maps to 3 and bindings[3] becomes adLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.cl_ad, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.content_Loading, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBalanceAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 equals the root in slot 0 plus slots 1 to 9; adding a view to the table means
        // raising this count and adding its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBalanceAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameter order, not the slot order;
        // for example, slot 5 (ad_container) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.tech.android.base.uikit.banner.core.Banner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (com.dallanex.common.ui.view.EmptyView) bindings[9]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[7]
            , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings stays true until the next executeBindings pass
        // resets the flags to zero.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
