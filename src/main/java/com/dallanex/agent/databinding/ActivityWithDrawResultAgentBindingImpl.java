/*
 * Binds a withdrawal result screen that has no variables or observables: mapBindings finds 25
 * views, the root at index 0 and the rest by id, and hands them to the parent type. The dirty flag
 * only marks whether the initial pass has run; invalidateAll sets it and executeBindings clears it
 * without touching any view.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.agent.R;

public class ActivityWithDrawResultAgentBindingImpl extends ActivityWithDrawResultAgentBinding  {

    /**
     * No includes in this layout, so the table is null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a bindings slot from 1 to 24; slot 0 is the root, reached by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.iv_result_status, 3);
        sViewsWithIds.put(R.id.tv_result_desc, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.ll_withdraw_method, 6);
        sViewsWithIds.put(R.id.tv_withdraw_method_desc, 7);
        sViewsWithIds.put(R.id.tv_withdraw_method, 8);
        sViewsWithIds.put(R.id.ll_user_no, 9);
        sViewsWithIds.put(R.id.tv_user_no_desc, 10);
        sViewsWithIds.put(R.id.tv_user_no, 11);
        sViewsWithIds.put(R.id.ll_owner_user_no, 12);
        sViewsWithIds.put(R.id.tv_owner_user_no_desc, 13);
        sViewsWithIds.put(R.id.tv_owner_user_no, 14);
        sViewsWithIds.put(R.id.ll_bank_card_no, 15);
        sViewsWithIds.put(R.id.tv_card_no_desc, 16);
        sViewsWithIds.put(R.id.tv_card_no, 17);
        sViewsWithIds.put(R.id.tv_time_desc, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_flow_id_desc, 20);
        sViewsWithIds.put(R.id.tv_flow_id, 21);
        sViewsWithIds.put(R.id.cl_ad, 22);
        sViewsWithIds.put(R.id.banner, 23);
        sViewsWithIds.put(R.id.ad_container, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings returns the 25-element array, the root plus the 24 ids above.
     */
    public ActivityWithDrawResultAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityWithDrawResultAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (com.tech.android.base.uikit.banner.core.Banner) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root is stored here; the other 24 views go to the parent through the casts above,
        // which must agree with the ids in sViewsWithIds.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the only flag so the first pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, only this binding's own flag counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The layout has no variables to store; the method returns true for any id without keeping the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is ever registered, so no change notification is expected here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value; clearing the flags is all the pass does, which makes
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
