/*
 * Holds references to the withdraw-result screen's views without binding any data. Fifteen view
 * ids take slots 1 to 15 of the array that mapBindings fills, slot 0 is the root LinearLayout, and
 * the second constructor passes those views to the superclass in the order it expects. No variable
 * or observable exists, so the dirty-flag cycle runs but executeBindings only resets the flags.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivityWithdrawResultMerBindingImpl extends ActivityWithdrawResultMerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.iv_result_status, 3);
        sViewsWithIds.put(R.id.tv_result_desc, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_card_no_desc, 6);
        sViewsWithIds.put(R.id.tv_card_no, 7);
        sViewsWithIds.put(R.id.tv_time_desc, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_flow_id_desc, 10);
        sViewsWithIds.put(R.id.tv_flow_id, 11);
        sViewsWithIds.put(R.id.cl_ad, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.ad_container, 14);
        sViewsWithIds.put(R.id.action_replay_withdraw, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawResultMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array length: the root in slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawResultMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is positional and follows the superclass parameters, not the slot
        // numbers. Slot 15 comes first and several TextView slots sit next to each other, so
        // swapping two of them would still compile.
        super(bindingComponent, root, 0
            , (com.dallanex.common.ui.view.CommonButton) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.tech.android.base.uikit.banner.core.Banner) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this, setRootTag tags the root with this binding, and invalidateAll queues the
        // first, empty pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value just means a pass is due.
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
        // The switch is empty because the superclass was given a field count of 0, so nothing is
        // registered here and the method returns false for every call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, resetting mDirtyFlags is the whole pass and lets
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
